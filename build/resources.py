#!/usr/bin/env python3
"""The resources, run by the pom at generate-sources: Debian's aapt2 compiles each AAR's res/ and
src/main/res, links them with the numbers of the committed R classes (--stable-ids), and this script writes R for the
app, the project packages whose R no file holds and the AARs (each with its own names), and Robolectric's
test_config.properties.
Usage: resources.py BASEDIR AAPT2 FRAMEWORK_RES"""
import glob, os, re, shutil, subprocess, sys, zipfile

base, aapt2, framework = sys.argv[1:4]
t = os.path.join(base, 'target')
APP = 'com.talsaro.macrotellectlink'
MISSING_R = ['com.talsaro.openutils']  # used by com.talsaro.open.wechat.WechatAuth
# framework-res.apk is API 29: the AARs' copies leave out the folders and attributes of newer platforms; a newer
# attribute that a styleable names keeps its place in R, with its number on SDK 35
NEWER = {'lStar': 16844359}
NEWER_LINE = re.compile(r'android:(%s)\b' % '|'.join(NEWER))
NEWER_DIR = re.compile(r'-v[3-9]\d(-|$)')


def run(*cmd):
    if subprocess.run(cmd).returncode:
        sys.exit('resources.py: %s %s failed' % tuple(os.path.basename(c) for c in cmd[:2]))


def copy_res(z, names, values, out):
    """Writes the AAR's res/ into out, its macros inlined and the newer lines left out."""
    macros = dict(m for v in values for m in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', v))
    for n in names:
        if NEWER_DIR.search(n.split('/')[1]):
            continue
        data = z.read(n)
        if n.endswith('.xml'):
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], data.decode())
            data = '\n'.join(l for l in text.split('\n') if '<macro ' not in l and not NEWER_LINE.search(l)).encode()
        os.makedirs(os.path.dirname(os.path.join(out, n)), exist_ok=True)
        with open(os.path.join(out, n), 'wb') as f:
            f.write(data)


# 1. compile: each AAR's res/ once (kept in target/res-flat), src/main/res every time
flats, own, values, newer = [], {}, [], set()
os.makedirs(t + '/res-flat', exist_ok=True)
for aar in sorted(glob.glob(t + '/aars/*.aar')):
    name = os.path.basename(aar)[:-4]
    with zipfile.ZipFile(aar) as z:
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')]
        if not names:
            continue
        vals = [z.read(n).decode() for n in names if n.startswith('res/values')]
        values += vals
        rtxt = z.read('R.txt').decode().split('\n') if 'R.txt' in z.namelist() else []
        if any(rtxt):
            pkg = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            own.setdefault(pkg, set()).update(tuple(l.split()[1:3]) for l in rtxt if l)
        flat = f'{t}/res-flat/{name}.zip'
        if not os.path.exists(flat):
            out = f'{t}/aar-res/{name}'
            shutil.rmtree(out, ignore_errors=True)
            copy_res(z, names, vals, out)
            run(aapt2, 'compile', '--dir', out + '/res', '-o', flat + '.tmp')
            os.rename(flat + '.tmp', flat)
        flats.append(flat)
res = os.path.join(base, 'src/main/res')
values += [open(v, encoding='utf-8').read() for v in glob.glob(res + '/values*/*.xml')]
run(aapt2, 'compile', '--dir', res, '-o', t + '/res-flat/app.zip')
flats.append(t + '/res-flat/app.zip')
for v in values:
    for styleable, body in re.findall(r'<declare-styleable name="(\w+)">(.*?)</declare-styleable>', v, re.S):
        newer.update((styleable, a) for a in NEWER_LINE.findall(body))

# 2. stable ids: each "type/name = number" of the committed R classes (a name's dots are underscores in R)
real = {d.replace('.', '_'): d for v in values for d in re.findall(r'name="([^"]*\.[^"]*)"', v)}
ids = {}
for r in glob.glob(base + '/src/main/java/**/R.java', recursive=True) + \
        glob.glob(base + '/stubs/**/R.java', recursive=True):
    text = re.sub(r'//[^\n]*|/\*.*?\*/', '', open(r, encoding='utf-8').read(), flags=re.S)
    cls = None
    for m in re.finditer(r'class (\w+)|\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', text):
        if m.group(1):
            cls = m.group(1)
        elif cls not in ('R', 'styleable'):
            ids[cls + '/' + real.get(m.group(2), m.group(2))] = int(m.group(3), 0)
with open(t + '/stable-ids.txt', 'w') as f:
    f.writelines(f'{APP}:{k} = 0x{v:08x}\n' for k, v in sorted(ids.items()))

# 3. link: the resource APK and the symbol table
run(aapt2, 'link', '-I', framework, '--manifest', base + '/src/main/AndroidManifest.xml', '--auto-add-overlay',
    '--stable-ids', t + '/stable-ids.txt', '--output-text-symbols', t + '/R.txt', '-o', t + '/resources.ap_',
    *[a for flat in flats for a in ('-R', flat)],
    *(['-A', base + '/src/main/assets'] if os.path.isdir(base + '/src/main/assets') else []))
symbols = {}  # (type, name) -> value
for line in open(t + '/R.txt'):
    kind, type_, name, value = line.split(' ', 3)
    symbols[type_, name] = [int(v, 0) for v in re.findall(r'0x\w+', value)] if kind == 'int[]' else int(value, 0)
for styleable, attr in newer:
    attrs = symbols[('styleable', styleable)]
    at = sum(1 for a in attrs if a < NEWER[attr])
    attrs.insert(at, NEWER[attr])
    for (type_, name), value in symbols.items():
        if type_ == 'styleable' and name.startswith(styleable + '_') and type(value) is int and value >= at:
            symbols[type_, name] = value + 1
    symbols['styleable', f'{styleable}_android_{attr}'] = at

# 4. R: the app's and the missing ones hold every name, an AAR's the names of its own R.txt
r_dir = t + '/generated-sources/r'
shutil.rmtree(r_dir, ignore_errors=True)
for pkg, names in [(p, None) for p in [APP] + MISSING_R] + sorted(own.items()):
    os.makedirs(os.path.join(r_dir, *pkg.split('.')))
    out = [f'package {pkg};\n\npublic final class R {{']
    for type_ in sorted({k[0] for k in symbols}):
        out.append(f'    public static final class {type_} {{')
        for (ty, name), value in sorted(symbols.items()):
            if ty == type_ and (names is None or (ty, name) in names):
                if type(value) is int:
                    out.append(f'        public static final int {name} = 0x{value:x};')
                else:
                    out.append(f'        public static final int[] {name} = {{ {", ".join(hex(v) for v in value)} }};')
        out.append('    }')
    with open(os.path.join(r_dir, *pkg.split('.'), 'R.java'), 'w') as f:
        f.write('\n'.join(out) + '\n}\n')

# 5. Robolectric reads the resources through this file on the test classpath
os.makedirs(t + '/test-classes/com/android/tools', exist_ok=True)
with open(t + '/test-classes/com/android/tools/test_config.properties', 'w') as f:
    f.write(f'android_resource_apk={t}/resources.ap_\n'
            f'android_merged_manifest={base}/src/main/AndroidManifest.xml\n'
            f'android_custom_package={APP}\n')
