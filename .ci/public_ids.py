#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml and ids.xml, so that aapt gives each resource the
numeric id that the first commit's R value files (com/velletix/weikepro/*Ids.java, *Res.java)
hold. Only resources that res/ defines get a public line; ids.xml declares the view ids that
the code or a layout uses. Run from the project's root (the build runs it before aapt)."""
import os, re, glob

SRC = "src/main/java"
RES = "src/main/res"
VALUES = {"LayoutIds": "layout", "ResourceIds": "id", "StringIds": "string", "DrawableIds": "drawable",
          "ColorRes": "color", "DimenRes": "dimen", "StyleIds": "style", "AnimRes": "anim",
          "AttrRes": "attr", "IdRes": "array", "MiscResourceIds": "raw"}

ids = {}
for cls, rtype in VALUES.items():
    text = open(os.path.join(SRC, "com/velletix/weikepro", cls + ".java"), encoding="utf-8").read()
    for name, value in re.findall(r"static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;", text):
        ids[(rtype, name)] = int(value, 0)

defined = {}  # (type, R name) -> name as written in res
view_ids = set()
for path in glob.glob(os.path.join(RES, "*", "*")):
    folder = os.path.basename(os.path.dirname(path)).split("-")[0]
    base = os.path.basename(path)
    if folder != "values":
        name = base.split(".")[0]
        defined[(folder, name)] = name
        if folder in ("layout", "menu", "drawable", "anim", "color") and base.endswith(".xml"):
            view_ids.update(re.findall(r"@\+id/(\w+)", open(path, encoding="utf-8").read()))
        continue
    if base in ("public.xml", "ids.xml"):
        continue
    text = open(path, encoding="utf-8").read()
    text = re.sub(r"<!--.*?-->", "", text, flags=re.S)
    for tag, name in re.findall(r"<(string|color|dimen|style|string-array|integer-array|array|attr)\s+name=\"([\w.]+)\"", text):
        rtype = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
        defined[(rtype, name.replace(".", "_"))] = name
    for name in re.findall(r"<item\s+type=\"id\"\s+name=\"(\w+)\"", text):
        view_ids.add(name)
    for name in re.findall(r"<item\s+name=\"(\w+)\"\s+type=\"id\"", text):
        view_ids.add(name)

for root, _, names in os.walk(SRC):
    for n in names:
        if n.endswith(".java"):
            view_ids.update(re.findall(r"\bR\.id\.(\w+)", open(os.path.join(root, n), encoding="utf-8").read()))
for n in view_ids:
    defined[("id", n)] = n


def write(path, body):
    text = '<?xml version="1.0" encoding="utf-8"?>\n<!-- made by .ci/public_ids.py -->\n<resources>\n' + body + "</resources>\n"
    old = open(path, encoding="utf-8").read() if os.path.exists(path) else None
    if old != text:
        tmp = path + ".tmp%d" % os.getpid()
        open(tmp, "w", encoding="utf-8").write(text)
        os.replace(tmp, path)


os.makedirs(os.path.join(RES, "values"), exist_ok=True)
write(os.path.join(RES, "values", "ids.xml"),
      "".join('    <item type="id" name="%s"/>\n' % n for n in sorted(view_ids)))
lines = []
for (rtype, rname), name in sorted(defined.items()):
    if (rtype, rname) in ids:
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>\n' % (rtype, name, ids[(rtype, rname)]))
write(os.path.join(RES, "values", "public.xml"), "".join(lines))
