#!/usr/bin/env python3
"""Readies the AARs' res/ (extracted by ../extract-aars.sh) for telvinor's aapt run.
usage: aar-res.py <aar-files dir> <aar-res dir> <framework-res.apk>
1. Keeps each AAR's R.txt, merged per package, as <aar-res>/r-txt/<package>.txt, in place of packages.txt:
   aar-r.py then gives each AAR package an R with just its own symbols, as the Android build does, where
   aapt's --extra-packages would write the whole R (50,000 lines) once for each AAR package.
2. Makes the res/ folders linkable by Debian's aapt v1 against its API 29 framework-res.apk:
- drops folders for API levels above 29 (their framework names are newer);
- drops what names a framework attribute or resource that API 29 lacks (android:lStar ...);
- rewrites what aapt v1 refuses: aapt2's <macro> (inlined into its users), <id name=".."/> and
  <overlayable>, the format a declare-styleable gives a framework attribute, a dimen in percent, and
  ids that a layout names before declaring them.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

aars, aarres, framework = sys.argv[1], sys.argv[2], sys.argv[3]
symbols = {}
for f in glob.glob(f"{aars}/*.aar"):
    z = zipfile.ZipFile(f)
    names = z.namelist()
    if "R.txt" in names and "AndroidManifest.xml" in names:
        package = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode()
        symbols.setdefault(package, set()).update(l for l in z.read("R.txt").decode().splitlines() if l.strip())
os.makedirs(f"{aarres}/r-txt", exist_ok=True)
for package, lines in symbols.items():
    if lines:
        open(f"{aarres}/r-txt/{package}.txt", "w").write("\n".join(sorted(lines)) + "\n")
if os.path.exists(f"{aarres}/packages.txt"):
    os.remove(f"{aarres}/packages.txt")

dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True, check=True).stdout
public = {n for n, f in re.findall(r"spec resource 0x\w+ android:(\w+/\w+): flags=(0x\w+)", dump) if int(f, 16) & 0x40000000}

for d in glob.glob(f"{aarres}/*/res/*-v*"):
    m = re.search(r"-v(\d+)$", d)
    if m and int(m.group(1)) > 29:
        shutil.rmtree(d)

files = glob.glob(f"{aarres}/*/res/*/*.xml")
macros = {}
for f in glob.glob(f"{aarres}/*/res/values*/*.xml"):
    macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', open(f, encoding="utf-8").read()))


def known(text):
    """False when text names an API 29-less framework attribute or resource."""
    for t, n in re.findall(r"[@?]\*?android:(?:(\w+)/)?(\w+)", text):
        if f"{t or 'attr'}/{n}" not in public:
            return False
    return all(f"attr/{n}" in public for n in re.findall(r'\bandroid:(\w+)\s*=', text))


for f in files:
    s = open(f, encoding="utf-8").read()
    o = s
    s = re.sub(r'<macro name="\w+">[^<]*</macro>\s*', "", s)
    s = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), s)
    if "/layout" in f:  # aapt v1 knows no id that a layout names before the view that declares it
        s = re.sub(r'"@id/', '"@+id/', s)
    s = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
    s = re.sub(r'<id name="(\w+)"\s*/>', r'<item name="\1" type="id"/>', s)
    s = re.sub(r"<overlayable\b.*?</overlayable>\s*", "", s, flags=re.S)
    s = re.sub(r'<attr format="[^"]*" name="(android:\w+)"\s*/>', r'<attr name="\1"/>', s)
    # styles and styleables: items and attrs naming an unknown framework attribute
    s = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
               lambda m: m.group(0) if f"attr/{m.group(1)}" in public and known(m.group(0)) else "", s)
    s = re.sub(r'\s*<item name="[\w.]+"[^>]*>[^<]*</item>', lambda m: m.group(0) if known(m.group(0)) else "", s)
    s = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
               lambda m: m.group(0) if f"attr/{m.group(1)}" in public else "", s)
    # XML attributes (colors, drawables, layouts) naming an unknown framework attribute or value
    s = re.sub(r'\s+android:(\w+)="([^"]*)"',
               lambda m: m.group(0) if f"attr/{m.group(1)}" in public and known(m.group(2)) else "", s)
    if s != o:
        open(f, "w", encoding="utf-8").write(s)
