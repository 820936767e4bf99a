package androidx.databinding;

/**
 * The mapper DataBindingUtil creates on first use: it hands layout lookups to the app's
 * com.example.videoplayer.DataBinderMapperImpl, which brings the base adapters' mapper along.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.videoplayer.DataBinderMapperImpl());
  }
}
