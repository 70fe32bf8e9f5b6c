#!/usr/bin/env python3
"""What the Android build's jetifier does to the ARouter libraries, which name the support library: their classes
get the AndroidX classes in its place. The route compiler then takes the AndroidX fragments for the fragments
they are (its jar and pom are written under a new version into the local Maven repository, where kapt finds the
processor), and the router starts Activities through AndroidX's ActivityCompat (its classes, unpacked from the
AAR into target/classes, are rewritten where they lie).
Usage: jetify.py LOCAL_REPO CLASSES_DIR"""
import glob, os, re, struct, sys, zipfile

repo, classes = sys.argv[1:3]
group, artifact, version, new = 'com/alibaba', 'arouter-compiler', '1.5.2', '1.5.2-androidx'
# the support classes the ARouter libraries name, and the AndroidX classes that stand in their place
MAP = {'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
       'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
       'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
       'android/support/annotation/NonNull': 'androidx/annotation/NonNull',
       'android/support/annotation/Nullable': 'androidx/annotation/Nullable',
       'android/support/annotation/RequiresApi': 'androidx/annotation/RequiresApi'}
MAP.update({k.replace('/', '.'): v.replace('/', '.') for k, v in MAP.items()})
NAME = re.compile('(%s)(?=[;$<]|$)' % '|'.join(re.escape(k) for k in sorted(MAP, key=len, reverse=True)))
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    """The class file with the names in its constant pool's UTF-8 entries replaced (entries are found by index, not
    by offset, so their lengths may change)."""
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = data[i + 3:i + 3 + length].decode('utf-8', 'surrogatepass')
            text = NAME.sub(lambda m: MAP[m.group(1)], text).encode('utf-8', 'surrogatepass')
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + SIZES[tag]])
            i += 1 + SIZES[tag]
        n += 2 if tag in (5, 6) else 1
    return b''.join(out) + data[i:]


# the route compiler: a jetified copy under a new version
src = os.path.join(repo, group, artifact, version, f'{artifact}-{version}')
dst_dir = os.path.join(repo, group, artifact, new)
os.makedirs(dst_dir, exist_ok=True)
tmp = os.path.join(dst_dir, f'{artifact}-{new}.jar.tmp')
with zipfile.ZipFile(src + '.jar') as zin, zipfile.ZipFile(tmp, 'w') as zout:
    for item in zin.infolist():
        data = zin.read(item)
        zout.writestr(item, jetify(data) if item.filename.endswith('.class') else data)
os.replace(tmp, os.path.join(dst_dir, f'{artifact}-{new}.jar'))
pom = open(src + '.pom').read()
with open(os.path.join(dst_dir, f'{artifact}-{new}.pom'), 'w') as f:
    f.write(re.sub(f'<version>{re.escape(version)}</version>', f'<version>{new}</version>', pom, count=1))

# the router: its unpacked classes, in place
for path in glob.glob(os.path.join(classes, 'com/alibaba/android/arouter/**/*.class'), recursive=True):
    with open(path, 'rb') as f:
        data = f.read()
    if b'android/support/' in data or b'android.support.' in data:
        with open(path, 'wb') as f:
            f.write(jetify(data))
