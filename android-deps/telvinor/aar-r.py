#!/usr/bin/env python3
"""Writes the R class of each AAR package (their classes read it at run time) with just the symbols of the
AAR's R.txt (kept by aar-res.py), and with the values of the app's R that aapt made.
usage: aar-r.py <app R.java> <aar-res dir> <generated sources dir>
A symbol that the linked resources lack (an older dependency's, or one dropped for API 29) gets 0, an empty
array, or for an android:X styleable index the index of the library's own X attribute (android:lStar).
"""
import glob, os, re, sys

app_r, aarres, gen = sys.argv[1:4]
if not os.path.isdir(f"{aarres}/r-txt"):
    sys.exit(f"{aarres}/r-txt is missing: build android-deps/telvinor in this workspace first "
             "(-pl android-deps/telvinor,telvinor)")
values, cls = {}, None
text = re.sub(r"/\*.*?\*/", "", open(app_r, encoding="utf-8").read(), flags=re.S)
for m in re.finditer(r"class (\w+) \{|static final int(\[\])? (\w+)\s*=\s*(\{[^}]*\}|[^;]+);", text):
    if m.group(1):
        cls = m.group(1)
    else:
        values[(cls, m.group(3))] = " ".join(m.group(4).split())

for f in glob.glob(f"{aarres}/r-txt/*.txt"):
    package = os.path.basename(f)[:-4]
    fields = {}
    for line in open(f):
        kind, typ, name = line.split()[:3]
        value = values.get((typ, name))
        if value is None and typ == "styleable" and kind == "int":
            value = values.get((typ, re.sub(r"_android_", "_", name)))
        if value is None:
            value = "{}" if kind == "int[]" else "0"
        fields.setdefault(typ, {})[name] = (kind, value)
    out = [f"package {package};\n\npublic final class R {{\n"]
    for typ in sorted(fields):
        out.append(f"    public static final class {typ} {{\n")
        for name, (kind, value) in sorted(fields[typ].items()):
            out.append(f"        public static final {kind} {name} = {value};\n")
        out.append("    }\n")
    out.append("}\n")
    d = os.path.join(gen, *package.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("".join(out))
