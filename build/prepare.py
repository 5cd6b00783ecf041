#!/usr/bin/env python3
"""Build step (generate-sources), run by Maven from the project root. Each part skips itself when up to date.
1. AAR classes: classes.jar + libs/*.jar of target/aars/main/*.aar into target/classes; test-only AARs into
   target/test-classes (the AAR files come from maven-dependency-plugin copy-dependencies).
2. Resources: aapt2 compiles each AAR's res and src/main/res, links them against Debian's framework-res.apk
   into target/aapt/resources.apk, and writes R classes (the app's package, and each AAR package with the names
   of its R.txt) compiled by javac into target/classes.
3. Sources: the files named in sources.list (under src/main/java) plus everything under stubs/ but stubs/test-only
   (test-only stand-ins, a test source root in pom.xml) are mirrored into target/selected-src, the only source root
   of kotlinc and javac. A file leaving the build clears target/classes; any change but a Kotlin file's clears
   Kotlin's incremental caches (target/kotlin-ic).
4. target/test-classes/com/android/tools/test_config.properties: what Robolectric reads (manifest, apk, package).
"""
import glob, os, re, shutil, subprocess, sys, zipfile

T = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = 'src/main/AndroidManifest.xml'
APP_PKG = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
TEST_STUBS = 'stubs/test-only/'
EXTRA_R = ['com.google.android.material', 'com.google.firebase', 'com.google.android.gms.common']


def mtime(p):
    return os.stat(p).st_mtime if os.path.exists(p) else 0


def newest(paths):
    return max([mtime(p) for p in paths] + [0])


def tree(d):
    return [os.path.join(r, x) for r, ds, fs in os.walk(d) for x in ds + fs] + [d] if os.path.isdir(d) else []


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.exit('prepare: %s failed:\n%s%s' % (cmd[0], r.stdout, r.stderr))


def aars(scope):
    return sorted(glob.glob(f'{T}/aars/{scope}/*.aar'))


def extract_classes():
    main = aars('main')
    test = [a for a in aars('all') if os.path.basename(a) not in {os.path.basename(m) for m in main}]
    for dest, files in ((f'{T}/classes', main), (f'{T}/test-classes', test)):
        stamp = f'{dest}/.aars'
        names = '\n'.join(os.path.basename(a) for a in files)
        if os.path.exists(stamp) and open(stamp).read() == names:
            continue
        os.makedirs(dest, exist_ok=True)
        for a in files:
            with zipfile.ZipFile(a) as z:
                for n in z.namelist():
                    if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                        with z.open(n) as j, zipfile.ZipFile(j) as jar:
                            jar.extractall(dest, [m for m in jar.namelist() if not m.startswith('META-INF/') or m.endswith('.kotlin_module')])
        open(stamp, 'w').write(names)


def r_txt(path):
    """{(type, name): (java type, value)} of an R.txt"""
    out = {}
    for line in open(path):
        m = re.match(r'(int\[\]|int) (\w+) (\w+) (.*)', line.strip())
        if m:
            out[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return out


def write_r(pkg, names, app, out_dir):
    by_type = {}
    for key in sorted(names):
        if key in app:
            by_type.setdefault(key[0], []).append((key[1],) + app[key])
    d = os.path.join(out_dir, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write(f'package {pkg};\n\npublic final class R {{\n')
        for t, items in sorted(by_type.items()):
            f.write(f'  public static final class {t} {{\n')
            for name, jt, v in items:
                f.write(f'    public static final {jt} {name} = {"new int[]" + v if jt == "int[]" else v};\n')
            f.write('  }\n')
        f.write('}\n')


def resources():
    a = f'{T}/aapt'
    os.makedirs(f'{a}/lib', exist_ok=True)
    libs = []
    for aar in aars('main'):
        base = os.path.basename(aar)[:-4]
        flata = f'{a}/lib/{base}.flata'
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            rtxt = f'{a}/lib/{base}.R.txt'
            if 'R.txt' in names and not os.path.exists(rtxt):
                open(rtxt, 'wb').write(z.read('R.txt'))
            has_res = any(n.startswith('res/') and not n.endswith('/') for n in names)
            if has_res and mtime(flata) < mtime(aar):
                shutil.rmtree(f'{a}/res-tmp', ignore_errors=True)
                z.extractall(f'{a}/res-tmp', [n for n in names if n.startswith('res/')])
                run(['aapt2', 'compile', '--dir', f'{a}/res-tmp/res', '-o', flata])
        libs.append((pkg, flata if has_res else None, rtxt if os.path.exists(rtxt) else None))
    app_flata = f'{a}/app.flata'
    if os.path.isdir('src/main/res') and mtime(app_flata) < newest(tree('src/main/res')):
        run(['aapt2', 'compile', '--dir', 'src/main/res', '-o', app_flata])
    flatas = [f for _, f, _ in libs if f] + ([app_flata] if os.path.isdir('src/main/res') else [])
    apk, rclass = f'{a}/resources.apk', f'{T}/classes/{APP_PKG.replace(".", "/")}/R.class'
    if mtime(apk) >= newest(flatas + [MANIFEST, __file__]) and os.path.exists(rclass):
        return False
    shutil.rmtree(f'{a}/r-src', ignore_errors=True)
    cmd = ['aapt2', 'link', '-I', FRAMEWORK, '--manifest', MANIFEST, '-o', apk, '--java', f'{a}/gen',
           '--output-text-symbols', f'{a}/R.txt', '--auto-add-overlay', '--no-version-vectors']
    for f in flatas:
        cmd += ['-R', f]
    run(cmd)
    app = r_txt(f'{a}/R.txt')
    pkgs = {APP_PKG: set(app)}
    for pkg, _, rtxt in libs:
        if rtxt:
            pkgs.setdefault(pkg, set()).update(r_txt(rtxt))
    for pkg in EXTRA_R:  # R packages the code names: every resource, as a transitive R class had
        pkgs[pkg] = set(app)
    for pkg, names in pkgs.items():
        write_r(pkg, names, app, f'{a}/r-src')
    run(['javac', '-nowarn', '-source', '17', '-target', '17', '-d', f'{T}/classes']
        + glob.glob(f'{a}/r-src/**/R.java', recursive=True))
    return True


def select_sources():
    """{path under target/selected-src: source file} of sources.list and stubs/ (stubs/test-only: tests only)"""
    want = {}
    for line in open('sources.list'):
        line = line.split('#', 1)[0].strip()
        if not line:
            continue
        p = os.path.join('src/main/java', line)
        if line.endswith('/'):
            if not os.path.isdir(p):
                sys.exit(f'prepare: sources.list names a missing folder: {line}')
            files = [f for f in tree(p) if f.endswith(('.java', '.kt')) and os.path.isfile(f)]
        elif os.path.isfile(p):
            files = [p]
        else:
            sys.exit(f'prepare: sources.list names a missing file: {line}')
        for f in files:
            want[os.path.relpath(f, 'src/main/java')] = f
    for f in tree('stubs'):
        if f.endswith(('.java', '.kt')) and os.path.isfile(f) and not f.startswith(TEST_STUBS):
            rel = os.path.relpath(f, 'stubs')
            if rel in want:
                sys.exit(f'prepare: {f} and {want[rel]} are the same class file')
            want[rel] = f
    return want


def sync_sources(want, touch_all):
    """Copies what changed; returns the changed files."""
    changed = []
    for rel, src in want.items():
        dst = os.path.join(OUT, rel)
        data = open(src, 'rb').read()
        if not os.path.exists(dst) or open(dst, 'rb').read() != data:
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            open(dst, 'wb').write(data)
            changed.append(rel)
        elif touch_all:  # new R classes: javac compiles every file again
            os.utime(dst)
    print(f'prepare: {len(want)} source files selected, {len(changed)} changed')
    return changed


def test_config():
    d = f'{T}/test-classes/com/android/tools'
    os.makedirs(d, exist_ok=True)
    with open(f'{d}/test_config.properties', 'w') as f:
        f.write(f'android_merged_manifest={os.path.abspath(MANIFEST)}\n'
                f'android_resource_apk={os.path.abspath(T)}/aapt/resources.apk\n'
                f'android_custom_package={APP_PKG}\n')


OUT = f'{T}/selected-src'
selected = select_sources()
gone = [f for f in tree(OUT) if os.path.isfile(f) and os.path.relpath(f, OUT) not in selected]
if gone:  # a file left the build: start target/classes afresh so that none of its classes stay behind
    for f in gone:
        os.remove(f)
    shutil.rmtree(f'{T}/classes', ignore_errors=True)
    shutil.rmtree(f'{T}/maven-status', ignore_errors=True)
extract_classes()
relinked = resources()
changed = sync_sources(selected, relinked)
if gone or relinked or any(not f.endswith('.kt') for f in changed):
    # Kotlin's incremental compiler tracks only Kotlin sources: anything else changed, Kotlin compiles afresh
    shutil.rmtree(f'{T}/kotlin-ic', ignore_errors=True)
test_config()
