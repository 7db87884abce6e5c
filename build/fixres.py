#!/usr/bin/env python3
"""Rewrites an AAR's res (made for aapt2) so that Debian's aapt (v1) reads it."""
import os, re, sys

def fix_values(s):
    s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    def styleable(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr\b[^>]*\bname="([^"]+)"', line)
            if a:
                n = a.group(1)
                if n == 'android:lStar':
                    line = re.sub(r'\s+format="[^"]*"', '', line).replace('android:lStar"', 'android_lStar" format="float"')
                    n = 'android_lStar'
                elif n.startswith('android:'):
                    line = re.sub(r'\s+format="[^"]*"', '', line)
                if n in seen and '/>' in line:
                    continue
                seen.add(n)
            out.append(line)
        return '\n'.join(out)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, s, flags=re.S)

def fix_xml(s):
    if 'android:lStar=' in s:
        s = s.replace('android:lStar=', 'app:lStar=')
        if 'xmlns:app=' not in s:
            s = re.sub(r'(<[A-Za-z][^\s>]*)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', s, count=1)
    return s

root = sys.argv[1]
for d, _, fs in os.walk(root):
    for f in fs:
        if not f.endswith('.xml'):
            continue
        p = os.path.join(d, f)
        s = open(p, encoding='utf-8').read()
        o = s
        kind = os.path.basename(d).split('-')[0]
        if kind == 'values':
            s = fix_values(s)
        if kind == 'layout':
            s = s.replace('"@id/', '"@+id/')
        s = fix_xml(s)
        if s != o:
            open(p, 'w', encoding='utf-8').write(s)
