#!/usr/bin/env python3
"""Pins the resources that src/main/res defines to the numbers that the first commit's hand-written
R files give them: writes res/values/public.xml, and res/values/ids.xml with each pinned id that only
an @+id makes (aapt 1 reads public.xml before the layouts). With --check, only says whether both are
up to date and exits 1 when not.    Usage: pin-ids.py [--check] <basedir>"""
import os, re, sys

check = "--check" in sys.argv
base = [a for a in sys.argv[1:] if a != "--check"][0]
java, res = os.path.join(base, "src/main/java"), os.path.join(base, "src/main/res")

numbers = {}  # (type, name) -> id, from R.java (inner classes) and R$type.java files
for root, _, files in os.walk(java):
    for f in files:
        m = re.fullmatch(r"R(?:\$(\w+))?\.java", f)
        if not m:
            continue
        kind = m.group(1)
        for line in open(os.path.join(root, f), encoding="utf-8"):
            c = re.search(r"static final class (\w+)", line)
            if c:
                kind = c.group(1)
            v = re.search(r"\b(\w+) = (0x[0-9a-fA-F]+|\d+);", line)
            # aapt 1 numbers attr as type 1, where the first commit's R has anim (1) and animator (2):
            # those types cannot keep their numbers, so they are not pinned
            if v and kind and kind not in ("styleable", "anim", "animator", "attr"):
                numbers[(kind, v.group(1))] = int(v.group(2), 0)

VALUE_TYPES = {"string-array": "array", "integer-array": "array"}
defined, layout_ids, declared_ids = set(), set(), set()
for d in sorted(os.listdir(res)) if os.path.isdir(res) else []:
    kind = d.split("-")[0]
    for f in sorted(os.listdir(os.path.join(res, d))):
        path = os.path.join(res, d, f)
        text = open(path, encoding="utf-8", errors="replace").read() if f.endswith(".xml") else ""
        if kind == "values":
            if f in ("public.xml", "ids.xml"):
                declared_ids |= set(re.findall(r'<item type="id" name="([^"]+)"', text)) if f == "ids.xml" else set()
                continue
            for tag, attrs in re.findall(r"<([\w-]+)\s([^>]*?name=\"[^\"]+\"[^>]*)>", text):
                name = re.search(r'name="([^"]+)"', attrs).group(1)
                t = re.search(r'type="([^"]+)"', attrs)
                kind2 = t.group(1) if tag == "item" and t else VALUE_TYPES.get(tag, tag)
                if tag not in ("declare-styleable", "public", "enum", "flag") and not name.startswith("android:") \
                        and not (tag == "item" and not t):
                    defined.add((kind2, name))
        else:
            defined.add((kind, f.split(".")[0]))
        layout_ids |= set(re.findall(r"@\+id/(\w+)", text))
defined |= {("id", n) for n in layout_ids | declared_ids}

pinned = sorted((t, n, numbers[(t, n)]) for t, n in defined if (t, n) in numbers)
public = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- written by src/build/pin-ids.py -->\n<resources>\n" + "".join(
    f'    <public type="{t}" name="{n}" id="0x{i:08x}" />\n' for t, n, i in pinned) + "</resources>\n"
ids = sorted(declared_ids | {n for t, n, _ in pinned if t == "id"})
ids_xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + "".join(
    f'    <item type="id" name="{n}" />\n' for n in ids) + "</resources>\n"

stale = []
for name, text in (("public.xml", public), ("ids.xml", ids_xml)):
    path = os.path.join(res, "values", name)
    old = open(path, encoding="utf-8").read() if os.path.exists(path) else None
    if old != text and (old is not None or len(text.splitlines()) > 4):
        if check:
            stale.append(path)
        else:
            os.makedirs(os.path.dirname(path), exist_ok=True)
            open(path, "w", encoding="utf-8").write(text)
if stale:
    sys.exit("not up to date: " + " ".join(stale) + "\n  run: python3 src/build/pin-ids.py .")
