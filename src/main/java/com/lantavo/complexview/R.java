package com.lantavo.complexview;

public final class R {
  private R() {}

  public static final class attr {
    public static final int amplitude = 2130968627;

    public static final int animate = 2130968628;

    public static final int animationDuration = 2130968631;

    public static final int bottomLeftRadius = 2130968687;

    public static final int bottomRightRadius = 2130968689;

    public static final int clickAfterAnimation = 2130968782;

    public static final int clickTransferable = 2130968783;

    public static final int color = 2130968807;

    public static final int frequency = 2130969053;

    public static final int fromXScale = 2130969054;

    public static final int fromYScale = 2130969055;

    public static final int gradientAngle = 2130969059;

    public static final int gradientCenterColor = 2130969060;

    public static final int gradientEndColor = 2130969061;

    public static final int gradientStartColor = 2130969062;

    public static final int gradientType = 2130969063;

    public static final int interpolate = 2130969114;

    public static final int onclickColor = 2130969393;

    public static final int pX = 2130969396;

    public static final int pY = 2130969397;

    public static final int radius = 2130969449;

    public static final int selfClickable = 2130969482;

    public static final int shadow = 2130969484;

    public static final int shadowAlpha = 2130969485;

    public static final int shadowColor = 2130969486;

    public static final int shadowPosition = 2130969487;

    public static final int shadowSpread = 2130969488;

    public static final int shape = 2130969489;

    public static final int toXScale = 2130969697;

    public static final int toYScale = 2130969698;

    public static final int topLeftRadius = 2130969708;

    public static final int topRightRadius = 2130969709;

    private attr() {}
  }

  public static final class string {
    public static final int app_name = 2131886121;

    private string() {}
  }

  public static final class styleable {
    public static final int[] ComplexView = {
      2130968627, 2130968628, 2130968631, 2130968687, 2130968689, 2130968782, 2130968783, 2130968807, 2130969053, 2130969054, 2130969055, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969114, 2130969393, 2130969396, 2130969397, 2130969449, 2130969482, 2130969484, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969697, 2130969698, 2130969708, 2130969709
    };

    public static final int ComplexView_amplitude = 0;

    public static final int ComplexView_animate = 1;

    public static final int ComplexView_animationDuration = 2;

    public static final int ComplexView_bottomLeftRadius = 3;

    public static final int ComplexView_bottomRightRadius = 4;

    public static final int ComplexView_clickAfterAnimation = 5;

    public static final int ComplexView_clickTransferable = 6;

    public static final int ComplexView_color = 7;

    public static final int ComplexView_frequency = 8;

    public static final int ComplexView_fromXScale = 9;

    public static final int ComplexView_fromYScale = 10;

    public static final int ComplexView_gradientAngle = 11;

    public static final int ComplexView_gradientCenterColor = 12;

    public static final int ComplexView_gradientEndColor = 13;

    public static final int ComplexView_gradientStartColor = 14;

    public static final int ComplexView_gradientType = 15;

    public static final int ComplexView_interpolate = 16;

    public static final int ComplexView_onclickColor = 17;

    public static final int ComplexView_pX = 18;

    public static final int ComplexView_pY = 19;

    public static final int ComplexView_radius = 20;

    public static final int ComplexView_selfClickable = 21;

    public static final int ComplexView_shadow = 22;

    public static final int ComplexView_shadowAlpha = 23;

    public static final int ComplexView_shadowColor = 24;

    public static final int ComplexView_shadowPosition = 25;

    public static final int ComplexView_shadowSpread = 26;

    public static final int ComplexView_shape = 27;

    public static final int ComplexView_toXScale = 28;

    public static final int ComplexView_toYScale = 29;

    public static final int ComplexView_topLeftRadius = 30;

    public static final int ComplexView_topRightRadius = 31;

    private styleable() {}
  }
}
