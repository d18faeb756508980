"""Rewrites an AAR's res/values*.xml into the older form that Debian's aapt (v1) reads:
<id name> becomes <item type="id" name>, <macro> is dropped (aapt1 has no macros), and an
attribute named twice in one declare-styleable is kept once, a framework attribute loses the format
that would redefine it or goes where that framework lacks it, and folders for API 30 and up (whose framework attributes the API 29
framework-res.apk lacks) are left out."""
import glob, os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

known = set(subprocess.run(
    "aapt dump resources /usr/share/android-framework-res/framework-res.apk | grep -oE 'android:attr/[A-Za-z0-9_]+' | sed 's|attr/||'",
    shell=True, capture_output=True, text=True).stdout.split())

for d in glob.glob(os.path.join(sys.argv[1], "*")):
    if re.search(r"-v(3\d|[4-9]\d)\b", os.path.basename(d)):
        shutil.rmtree(d)

for path in glob.glob(os.path.join(sys.argv[1], "values*", "*.xml")):
    tree = ET.parse(path)
    root = tree.getroot()
    changed = False
    for el in list(root):
        if el.tag == "id":
            el.tag = "item"
            el.attrib = {"type": "id", "name": el.get("name")}
            changed = True
        elif el.tag == "macro":
            root.remove(el)
            changed = True
        elif el.tag == "declare-styleable":
            seen = set()
            for attr in list(el):
                if attr.get("name", "").startswith("android:") and "format" in attr.attrib:
                    del attr.attrib["format"]
                    changed = True
                if attr.get("name", "").startswith("android:") and attr.get("name") not in known or attr.get("name") in seen:
                    el.remove(attr)
                    changed = True
                seen.add(attr.get("name"))
    if changed:
        tree.write(path, encoding="utf-8", xml_declaration=True)
