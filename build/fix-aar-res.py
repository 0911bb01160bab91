"""Rewrites unpacked AAR resources that Debian's aapt (v1) rejects as they come.

- <macro name="X">value</macro> (material): dropped, and every @macro/X replaced by its value;
- <attr format=".." name="android:X"/> inside a declare-styleable (constraintlayout): the format dropped;
- <id name="X"/> (the newer form): written as <item type="id" name="X"/>;
- @id/X: declared in values/aapt_ids.xml (aapt links the files in an order where an @+id/X of another
  file may come later).
- <dimen name="X">30%</dimen>: written as an item of format fraction;
- <attr name="android:X"/> in a declare-styleable, or <item name="android:X"> in a style, where X is newer than
  API 29: dropped;
- folders for API levels above 29 (the -vNN qualifier): dropped, as framework-res.apk is of API 29.
With --r DIR, the R.java files made by aapt get S_android_X, for each styleable S that lost android:X, as another
name of S_X (AAR code reads both; only the app's own attribute can be set under API 29's framework).
Each AAR is rewritten once (a stamp file marks it).
"""
import os
import re
import shutil
import subprocess
import sys

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
KNOWN = set()

MACRO = re.compile(r'\s*<macro name="([^"]+)">(.*?)</macro>', re.S)
ANDROID_ATTR_FORMAT = re.compile(r'(<attr) format="[^"]*" (name="android:[^"]+")')
ID_REF = re.compile(r'@id/([A-Za-z0-9_.]+)')


def xml_files(res):
    for folder, _, files in os.walk(res):
        for name in files:
            if name.endswith('.xml'):
                yield os.path.join(folder, name)


def fix(res):
    for folder in os.listdir(res):
        level = re.search(r'-v(\d+)(-|$)', folder)
        if level and int(level.group(1)) > 29:
            shutil.rmtree(os.path.join(res, folder))
    texts = {path: open(path, encoding='utf-8').read() for path in xml_files(res)}
    macros = {}
    for path, text in texts.items():
        if '<macro ' in text:
            macros.update(MACRO.findall(text))
            texts[path] = MACRO.sub('', text)
    used = set()
    for path, text in texts.items():
        if macros and '@macro/' in text:
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)].strip(), text)
        text = ANDROID_ATTR_FORMAT.sub(r'\1 \2', text)
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
        text = re.sub(r'\s*<attr (?:format="[^"]*" )?name="android:([A-Za-z0-9_]+)"\s*/>',
                      lambda m: m.group(0) if m.group(1) in KNOWN else '', text)
        text = re.sub(r'\s*<item name="android:([A-Za-z0-9_]+)">[^<]*</item>',
                      lambda m: m.group(0) if m.group(1) in KNOWN else '', text)
        texts[path] = text
        used.update(ID_REF.findall(text))
    for path, text in texts.items():
        with open(path, 'w', encoding='utf-8') as out:
            out.write(text)
    missing = sorted(used)
    if missing:
        os.makedirs(os.path.join(res, 'values'), exist_ok=True)
        with open(os.path.join(res, 'values', 'aapt_ids.xml'), 'w', encoding='utf-8') as out:
            out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            out.writelines('    <item type="id" name="%s"/>\n' % name for name in missing)
            out.write('</resources>\n')


def framework_attrs():
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True, check=True).stdout
    return set(re.findall(r'android:attr/([A-Za-z0-9_]+)', dump))


def main(top):
    global KNOWN
    KNOWN = framework_attrs()
    for name in sorted(os.listdir(top)):
        res = os.path.join(top, name, 'res')
        stamp = os.path.join(top, name, '.res-fixed')
        if os.path.isdir(res) and not os.path.exists(stamp):
            fix(res)
            open(stamp, 'w').close()


def alias_dropped(gen):
    for folder, _, files in os.walk(gen):
        if 'R.java' not in files:
            continue
        path = os.path.join(folder, 'R.java')
        text = open(path, encoding='utf-8').read()
        names = set(re.findall(r'public static (?:final )?int (\w+_)android_(\w+)\b', text))
        extra = []
        for prefix, attr, value in set(re.findall(r'public static (?:final )?int (\w+_)(\w+)\s*=\s*(\d+);', text)):
            if attr in FRAMEWORK_NEWER and (prefix, attr) not in names:
                extra.append('        public static int %sandroid_%s = %s;\n' % (prefix, attr, value))
        if extra:
            cut = text.index('public static final class styleable')
            cut = text.index('{', cut) + 1
            with open(path, 'w', encoding='utf-8') as out:
                out.write(text[:cut] + '\n' + ''.join(sorted(extra)) + text[cut:])


FRAMEWORK_NEWER = {'lStar'}  # android attributes of the AARs' styleables that API 29 lacks

if __name__ == '__main__':
    if sys.argv[1] == '--r':
        alias_dropped(sys.argv[2])
    else:
        main(sys.argv[1])
