#!/usr/bin/env python3
"""What the Android build's jetifier does to the ARouter route compiler, which names the support library's
Fragment: each class of the jar gets androidx.fragment.app.Fragment in its place, so the compiler takes the
AndroidX fragments for the fragments they are. Writes the jar and its pom under a new version into the local
Maven repository, where kapt finds the processor.
Usage: jetify.py LOCAL_REPO"""
import os, re, struct, sys, zipfile

repo = sys.argv[1]
group, artifact, version, new = 'com/alibaba', 'arouter-compiler', '1.5.2', '1.5.2-androidx'
NAMES = {b'android.support.v4.app.Fragment': b'androidx.fragment.app.Fragment',
         b'android/support/v4/app/Fragment': b'androidx/fragment/app/Fragment'}
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    """The class file with its constant pool's UTF-8 entries renamed (entries are found by index, not offset)."""
    count = struct.unpack('>H', data[8:10])[0]
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = struct.unpack('>H', data[i + 1:i + 3])[0]
            text = NAMES.get(data[i + 3:i + 3 + length], data[i + 3:i + 3 + length])
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + SIZES[tag]])
            i += 1 + SIZES[tag]
        n += 2 if tag in (5, 6) else 1
    return b''.join(out) + data[i:]


src = os.path.join(repo, group, artifact, version, f'{artifact}-{version}')
dst_dir = os.path.join(repo, group, artifact, new)
os.makedirs(dst_dir, exist_ok=True)
with zipfile.ZipFile(src + '.jar') as zin, zipfile.ZipFile(os.path.join(dst_dir, f'{artifact}-{new}.jar.tmp'), 'w') as zout:
    for item in zin.infolist():
        data = zin.read(item)
        zout.writestr(item, jetify(data) if item.filename.endswith('.class') else data)
os.replace(os.path.join(dst_dir, f'{artifact}-{new}.jar.tmp'), os.path.join(dst_dir, f'{artifact}-{new}.jar'))
pom = open(src + '.pom').read()
with open(os.path.join(dst_dir, f'{artifact}-{new}.pom'), 'w') as f:
    f.write(re.sub(f'<version>{re.escape(version)}</version>', f'<version>{new}</version>', pom, count=1))
