#!/usr/bin/env python3
"""Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).

Puts each AAR's classes on the class path (target/classes, or target/test-classes for test-only AARs),
links the app's res/ with the libraries' res/ by Debian's aapt against framework-res.apk, keeping the
numbers that the given R classes (GIVEN_R) give, and writes the libraries' R classes and Robolectric's
test_config.properties.
"""
import os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src/main/res')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.example.videoplayer'
# The R classes given under src/main/java: kept as written, their numbers pinned.
GIVEN_R = {APP_PACKAGE: 'src/main/java/com/example/videoplayer/R.java',
           'androidx.cardview': 'src/main/java/androidx/cardview/R.java',
           'com.lantavo.complexview': 'src/main/java/com/lantavo/complexview/R.java',
           'com.telvinix.texturevideoview': 'src/main/java/com/telvinix/texturevideoview/R.java'}
TEST_ONLY = ('monitor-',)
# aapt v1 insists that attr is the first type; the given R classes number anim 0x01 and attr 0x04.
SWAP = {0x01: 0x04, 0x04: 0x01}


def run(*cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('%s failed:\n%s%s' % (cmd[0], r.stdout, r.stderr))
    return r.stdout


def unpack_aars():
    """Extracts each AAR once; returns [(package, res dir)] of those with resources."""
    libs = []
    for name in sorted(os.listdir(os.path.join(TARGET, 'aars'))):
        stem = name[:-4]
        out = os.path.join(TARGET, 'aar', stem)
        if not os.path.exists(os.path.join(out, '.done')):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(TARGET, 'aars', name)) as z:
                z.extractall(out)
            dest = os.path.join(TARGET, 'test-classes' if stem.startswith(TEST_ONLY) else 'classes')
            libs_dir = os.path.join(out, 'libs')
            jars = [os.path.join(out, 'classes.jar')] + [os.path.join(libs_dir, j)
                    for j in sorted(os.listdir(libs_dir) if os.path.isdir(libs_dir) else [])]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(dest, [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])
            if os.path.isdir(os.path.join(out, 'res')):
                rewrite_res(os.path.join(out, 'res'))
            open(os.path.join(out, '.done'), 'w').close()
        res = os.path.join(out, 'res')
        if os.path.isdir(res) and os.listdir(res):
            package = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml')).read()).group(1)
            libs.append((package, res))
    return libs


def rewrite_res(res):
    """The three rewrites aapt v1 needs to read the libraries' res/."""
    for folder in os.listdir(res):
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if not f.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            new = text
            if folder.startswith('values'):
                new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', new)
                new = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', new)
            elif folder.startswith('layout'):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, 'w', encoding='utf-8').write(new)


def link(libs, out_apk, java_dir=None, extra_res=()):
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '-M', MANIFEST, '-S', APP_RES]
    for r in extra_res:
        cmd += ['-S', r]
    for _, r in libs:
        cmd += ['-S', r]
    cmd += ['-I', FRAMEWORK, '-F', out_apk]
    if java_dir:
        shutil.rmtree(java_dir, ignore_errors=True)
        os.makedirs(java_dir)
        packages = sorted({p for p, _ in libs} - set(GIVEN_R))
        cmd += ['-m', '-J', java_dir, '--extra-packages', ':'.join(packages)]
    run(*cmd)


def linked_names(apk):
    """(type, R field name) -> resource name, for every entry the linked table holds."""
    names = {}
    for m in re.finditer(r'spec resource 0x[0-9a-f]+ [^:]+:([a-z]+)/(\S+):', run('aapt', 'dump', 'resources', apk)):
        names[(m.group(1), re.sub(r'[.\-]', '_', m.group(2)))] = m.group(2)
    return names


def pins(names):
    pinned = {}
    for path in GIVEN_R.values():
        kind = None
        for line in open(os.path.join(ROOT, path)):
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'static final int (\w+) = (-?\d+);', line)
            if m and kind != 'styleable' and (kind, m.group(1)) in names:
                value = int(m.group(2)) & 0xffffffff
                t = (value >> 16) & 0xff
                value = (value & 0xff00ffff) | (SWAP.get(t, t) << 16)
                pinned[(kind, names[(kind, m.group(1))])] = value
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    # An id that only a layout's @+id makes is not defined for public.xml: declare it too.
    lines += ['    <item type="id" name="%s"/>' % n for (k, n) in sorted(pinned) if k == 'id']
    lines += ['    <public type="%s" name="%s" id="0x%08x"/>' % (k, n, v) for (k, n), v in sorted(pinned.items(), key=lambda i: i[1])]
    return '\n'.join(lines + ['</resources>', ''])


# --- swapping the anim and attr type ids back in the linked apk ---

def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in SWAP:
        return (v & 0xff00ffff) | (SWAP[(v >> 16) & 0xff] << 16)
    return v


def swap_u32(buf, off):
    struct.pack_into('<I', buf, off, swap_id(struct.unpack_from('<I', buf, off)[0]))


def swap_value(buf, off):
    """A Res_value at off: size(2) res0(1) dataType(1) data(4); references and attributes carry ids."""
    if buf[off + 3] in (0x01, 0x02, 0x07, 0x08):
        swap_u32(buf, off + 4)


def swap_arsc(buf):
    _, header, size, _ = struct.unpack_from('<HHII', buf, 0)
    pos = header
    while pos < size:
        ctype, cheader, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0200:
            swap_package(buf, pos, cheader, csize)
        pos += csize


def swap_package(buf, start, header, size):
    type_strings = struct.unpack_from('<I', buf, start + 268)[0]
    pool_size = struct.unpack_from('<I', buf, start + type_strings + 4)[0]
    pool = bytes(buf[start + type_strings:start + type_strings + pool_size])
    for a, b in ((b'\x04\x04anim\x00', b'\x04\x04attr\x00'),
                 ('\x04anim\x00'.encode('utf-16-le'), '\x04attr\x00'.encode('utf-16-le'))):
        if a in pool and b in pool:
            pool = pool.replace(a, b'\xff' * len(a)).replace(b, a).replace(b'\xff' * len(a), b)
    buf[start + type_strings:start + type_strings + pool_size] = pool
    pos = start + header
    while pos < start + size:
        ctype, cheader, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype in (0x0201, 0x0202):
            buf[pos + 8] = SWAP.get(buf[pos + 8], buf[pos + 8])
        if ctype == 0x0201:
            count, entries = struct.unpack_from('<II', buf, pos + 12)
            for i in range(count):
                offset = struct.unpack_from('<I', buf, pos + cheader + 4 * i)[0]
                if offset == 0xffffffff:
                    continue
                e = pos + entries + offset
                esize, flags = struct.unpack_from('<HH', buf, e)
                if flags & 0x0001:
                    swap_u32(buf, e + 8)
                    for j in range(struct.unpack_from('<I', buf, e + 12)[0]):
                        m = e + esize + 12 * j
                        swap_u32(buf, m)
                        swap_value(buf, m + 4)
                else:
                    swap_value(buf, e + esize)
        pos += csize


def swap_xml(buf):
    pos = struct.unpack_from('<H', buf, 2)[0]
    while pos < len(buf):
        ctype, cheader, csize = struct.unpack_from('<HHI', buf, pos)
        if ctype == 0x0180:
            for off in range(pos + cheader, pos + csize, 4):
                swap_u32(buf, off)
        elif ctype == 0x0102:
            ext = pos + cheader
            attr_start, attr_size, attr_count = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(attr_count):
                swap_value(buf, ext + attr_start + i * attr_size + 12)
        elif ctype == 0x0104:
            swap_value(buf, pos + cheader + 4)
        pos += csize


def swap_apk(apk):
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as src, zipfile.ZipFile(tmp, 'w') as dst:
        for info in src.infolist():
            data = bytearray(src.read(info))
            if info.filename == 'resources.arsc':
                swap_arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                swap_xml(data)
            dst.writestr(info, bytes(data))
    os.replace(tmp, apk)


def swap_java(java_dir):
    for folder, _, files in os.walk(java_dir):
        for f in files:
            path = os.path.join(folder, f)
            text = open(path).read()
            text = re.sub(r'0x7f0([14])', lambda m: '0x7f0' + ('4' if m.group(1) == '1' else '1'), text)
            open(path, 'w').write(text)


def main():
    libs = unpack_aars()
    probe = os.path.join(TARGET, 'probe.ap_')
    link(libs, probe)
    pin_res = os.path.join(TARGET, 'pins')
    os.makedirs(os.path.join(pin_res, 'values'), exist_ok=True)
    open(os.path.join(pin_res, 'values', 'public.xml'), 'w').write(pins(linked_names(probe)))
    apk = os.path.join(TARGET, 'resources.ap_')
    java_dir = os.path.join(TARGET, 'generated-sources', 'r')
    link(libs, apk, java_dir, [pin_res])
    for package in GIVEN_R:
        shutil.rmtree(os.path.join(java_dir, *package.split('.')), ignore_errors=True)
    swap_java(java_dir)
    swap_apk(apk)
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (MANIFEST, apk, APP_PACKAGE))


if __name__ == '__main__':
    main()
