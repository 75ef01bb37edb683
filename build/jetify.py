#!/usr/bin/env python3
"""Rewrites, in place, the references of a jar's classes to old Android support library classes
into their AndroidX names (what Gradle's Jetifier does for an app built with enableJetifier).

Usage: build/jetify.py file.jar...
Some AARs on Central are still built against the support library (ARouter 1.5.2, SmartRefreshLayout 2.1.0):
without this their classes fail to load next to AndroidX. Only the names listed below are mapped,
so AndroidX's own android.support.v4.os/media classes stay as they are.
"""
import re
import struct
import sys
import zipfile

CLASSES = {
    'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',
    'android/support/v4/app/ActivityOptionsCompat': 'androidx/core/app/ActivityOptionsCompat',
    'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
    'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
    'android/support/v4/view/NestedScrollingChild': 'androidx/core/view/NestedScrollingChild',
    'android/support/v4/view/NestedScrollingChildHelper': 'androidx/core/view/NestedScrollingChildHelper',
    'android/support/v4/view/NestedScrollingParent': 'androidx/core/view/NestedScrollingParent',
    'android/support/v4/view/NestedScrollingParentHelper': 'androidx/core/view/NestedScrollingParentHelper',
    'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
    'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/view/animation/FastOutSlowInInterpolator':
        'androidx/interpolator/view/animation/FastOutSlowInInterpolator',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
}
# a listed name, ending where a class name ends (';' in a descriptor, '$' of an inner class, or the string end)
NAME = re.compile(rb'android/support/(?:annotation/\w+|[\w/]+?)(?=[;$<]|$)')


def rename(m):
    old = m.group(0).decode()
    if old.startswith('android/support/annotation/'):
        return ('androidx/annotation/' + old[len('android/support/annotation/'):]).encode()
    return CLASSES.get(old, old).encode()


def rewrite_class(data):
    if b'android/support/' not in data:
        return data
    count = struct.unpack('>H', data[8:10])[0]
    out = bytearray(data[:10])
    pos = 10
    i = 1
    changed = False
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length]
            new = NAME.sub(rename, text)
            changed |= new != text
            out += bytes([1]) + struct.pack('>H', len(new)) + new
            pos += 3 + length
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4,
                    19: 2, 20: 2}[tag]
            out += data[pos:pos + 1 + size]
            pos += 1 + size
            if tag in (5, 6):
                i += 1
        i += 1
    if not changed:
        return data
    return bytes(out) + data[pos:]


def jetify(path):
    with zipfile.ZipFile(path) as z:
        entries = [(info, z.read(info)) for info in z.infolist()]
    new = [(info, rewrite_class(d) if info.filename.endswith('.class') else d) for info, d in entries]
    if all(a[1] is b[1] for a, b in zip(entries, new)):
        return
    with zipfile.ZipFile(path, 'w', zipfile.ZIP_DEFLATED) as z:
        for info, d in new:
            z.writestr(info, d)


if __name__ == '__main__':
    for jar in sys.argv[1:]:
        jetify(jar)
