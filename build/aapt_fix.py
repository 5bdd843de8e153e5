"""Rewrites copies of AAR resources into what aapt (v1) reads: <id> tags, format= on android:
attributes in styleables, percent dimens, <macro> and forward @id references."""
import os
import re
import sys

for root, _, files in os.walk(sys.argv[1]):
    for name in files:
        if not name.endswith('.xml'):
            continue
        path = os.path.join(root, name)
        with open(path, encoding='utf-8') as f:
            text = f.read()
        new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
        new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
        new = re.sub(r'<dimen\s+name="[^"]+">\s*-?[\d.]+%\s*</dimen>', '', new)
        new = re.sub(r'<macro\b[^>]*>.*?</macro>', '', new, flags=re.S)
        if '/layout' in root:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(new)
