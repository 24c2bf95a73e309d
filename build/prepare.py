#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (see pom.xml).

1. Unpacks each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into target/test-classes),
   since Maven puts no AAR on a class path by itself.
2. Links the sources named in build/sources.txt (folders or files under src/main/java) into target/src,
   the source root that kotlinc and javac compile.
3. Runs Debian's aapt over src/main/res and the AARs' res folders: R.java for the app and for each AAR's
   package, and target/resources.ap_, the resource apk that Robolectric loads (test_config.properties).
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
PACKAGE = 'alvinia.weightloss.loseweight.loseweightapp'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def aar_list(name):
    path = os.path.join(T, name)
    text = open(path).read().strip() if os.path.exists(path) else ''
    return [p for p in text.split(os.pathsep) if p.endswith('.aar')]


def unpack_classes(aars, dest):
    stamp = os.path.join(dest, '.aars')
    key = '\n'.join(aars)
    if os.path.exists(stamp) and open(stamp).read() == key:
        return
    os.makedirs(dest, exist_ok=True)
    for aar in aars:
        with zipfile.ZipFile(aar) as z:
            for name in z.namelist():
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    with z.open(name) as f, zipfile.ZipFile(f) as jar:
                        for entry in jar.namelist():
                            if (entry.endswith('.class') and not entry.startswith('META-INF/')) or \
                                    entry.endswith('.kotlin_module'):
                                jar.extract(entry, dest)
    open(stamp, 'w').write(key)


def link_sources():
    src = os.path.join(ROOT, 'src/main/java')
    out = os.path.join(T, 'src')
    shutil.rmtree(out, ignore_errors=True)
    for line in open(os.path.join(ROOT, 'build/sources.txt')):
        line = line.split('#')[0].strip()
        if not line:
            continue
        path = os.path.join(src, line)
        files = [path] if os.path.isfile(path) else \
            [os.path.join(d, f) for d, _, fs in os.walk(path) for f in fs if f.endswith(('.kt', '.java'))]
        if not files:
            sys.exit('build/sources.txt names nothing at ' + line)
        for f in files:
            link = os.path.join(out, os.path.relpath(f, src))
            os.makedirs(os.path.dirname(link), exist_ok=True)
            if not os.path.lexists(link):
                os.symlink(f, link)


def fix_values(text):
    """Rewrites what aapt v1 can't read in the AARs' published values."""
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'(<attr name="android:[^"]+") format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    return text


def unpack_res(aars):
    out = os.path.join(T, 'aar-res')
    dirs, packages = [], []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(out, name)
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            manifest = z.read('AndroidManifest.xml').decode() if 'AndroidManifest.xml' in names else ''
            rtxt = z.read('R.txt').decode() if 'R.txt' in names else ''
            m = re.search(r'package="([^"]+)"', manifest)
            if m and rtxt.strip():
                packages.append((m.group(1), rtxt))
            res = [n for n in names if n.startswith('res/') and not n.endswith('/')]
            if not res:
                continue
            if not os.path.exists(dest):
                macros = {}
                for n in res:
                    if n.startswith('res/values') and n.endswith('.xml'):
                        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(n).decode('utf-8')))
                for n in res:
                    folder = n.split('/')[1]
                    v = re.search(r'-v(\d+)', folder)
                    if v and int(v.group(1)) >= 30:
                        continue
                    data = z.read(n)
                    if n.endswith('.xml'):
                        text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], data.decode('utf-8'))
                        if folder.startswith('values'):
                            text = fix_values(text)
                        else:
                            text = text.replace('"@id/', '"@+id/').replace('android:lStar', 'app:lStar')
                            if 'app:lStar' in text and 'xmlns:app=' not in text:
                                text = re.sub(r'<(\w+)', r'<\1 xmlns:app="http://schemas.android.com/apk/res-auto"',
                                              text, count=1)
                        data = text.encode('utf-8')
                    path = os.path.join(dest, n)
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    open(path, 'wb').write(data)
        dirs.append(os.path.join(dest, 'res'))
    return dirs, packages


def run_aapt(res_dirs, packages):
    gen = os.path.join(T, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK, '-J', gen,
           '--output-text-symbols', T, '-F', os.path.join(T, 'resources.ap_'), '-S', os.path.join(ROOT, 'src/main/res')]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    for d in res_dirs:
        cmd += ['-S', d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('aapt failed:\n' + r.stderr)
    ids = {}
    for line in open(os.path.join(T, 'R.txt')):
        kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
        ids[(rtype, name)] = (kind, value)
    for pkg, rtxt in packages:
        if pkg == PACKAGE:
            continue
        types = {}
        for line in rtxt.splitlines():
            parts = line.split(' ', 3)
            if len(parts) < 4:
                continue
            kind, rtype, name = parts[:3]
            if (rtype, name) in ids:
                types.setdefault(rtype, []).append((ids[(rtype, name)][0], name, ids[(rtype, name)][1]))
        body = ''.join('  public static final class %s {\n%s  }\n' % (
            rtype, ''.join('    public static %s %s = %s;\n' % (k, n, v) for k, n, v in sorted(set(entries))))
            for rtype, entries in sorted(types.items()))
        path = os.path.join(gen, pkg.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write('package %s;\n\npublic final class R {\n%s}\n' % (pkg, body))


def test_config():
    path = os.path.join(T, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
        os.path.join(ROOT, 'src/main/AndroidManifest.xml'), os.path.join(T, 'resources.ap_'), PACKAGE))


if __name__ == '__main__':
    main_aars, test_aars = aar_list('aars.txt'), aar_list('test-aars.txt')
    unpack_classes(main_aars, os.path.join(T, 'classes'))
    unpack_classes(test_aars, os.path.join(T, 'test-classes'))
    link_sources()
    run_aapt(*unpack_res(main_aars))
    test_config()
