#!/usr/bin/env bash
# What Android's Gradle plugin would do for this build, run by Maven at generate-sources:
# - puts each AAR's classes (classes.jar, libs/*.jar) into target/classes, on every class path;
# - fetches Capacitor 2's Android library (source) from the npm registry into target/capacitor;
# - links the libraries' and the app's resources with Debian's aapt2 into target/res/resources.ap_
#   (what Robolectric loads) and compiles every package's R, and Capacitor's BuildConfig;
# - unwraps the data-binding layouts (root <layout>) as the data-binding compiler would.
# Usage: android.sh <target dir> <capacitor version>
set -euo pipefail
target=$1
capacitor_version=$2
root=$(pwd)
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/android
rm -rf "$work" && mkdir -p "$work/libs" "$work/compiled" "$work/gen" "$target/classes" "$target/res"

# Capacitor's Android library, with the one cast that makes it compile against cordova 10
if [ ! -d "$target/capacitor/package" ]; then
  mkdir -p "$target/capacitor"
  (cd "$target/capacitor" && npm pack --silent "@capacitor/android@$capacitor_version" > /dev/null && tar xzf ./*.tgz)
  sed -i 's/super(activity, Executors/super((androidx.appcompat.app.AppCompatActivity) activity, Executors/' \
    "$target/capacitor/package/capacitor/src/main/java/com/getcapacitor/cordova/MockCordovaInterfaceImpl.java"
fi
capacitor=$target/capacitor/package/capacitor/src/main

# each AAR: classes onto the class path, resources and package name kept for linking
packages=(com.selvivio.evdenix com.getcapacitor.android)
resdirs=("$capacitor/res")
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/libs/$name
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  # the pre-androidx support libraries (auth0's) clash with androidx's resources: their R gets androidx's
  if [ -d "$dir/res" ] && [[ $name != com.android.support.* ]]; then
    # resources for API 30 and up need framework resources newer than Debian's (API 29)
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    resdirs+=("$dir/res")
  fi
done

# aapt2 doesn't know <macro> (material): put each macro's value where it is used
python3 - "${resdirs[@]}" <<'EOF'
import re, sys, pathlib
for res in sys.argv[1:]:
    files = list(pathlib.Path(res).rglob('*.xml'))
    macros = {}
    for f in files:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', f.read_text()):
            macros[name] = value.strip()
    if not macros:
        continue
    for f in files:
        text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', f.read_text())
        while '@macro/' in text:
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
        f.write_text(text)
EOF

# android:lStar (API 31), which core's colour-state lists use: a one-attribute framework beside API 29's
mkdir -p "$work/lstar/res/values"
cat > "$work/lstar/AndroidManifest.xml" <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
cat > "$work/lstar/res/values/public.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt2 compile --dir "$work/lstar/res" -o "$work/lstar.zip"
aapt2 link -o "$work/lstar.apk" --manifest "$work/lstar/AndroidManifest.xml" "$work/lstar.zip"

# data-binding layouts (root <layout>): aapt2 gets the view tree alone, as the data-binding compiler
# hands it over; the tags the checked-in bindings look for are written in the layouts
cp -r "$root/src/main/res" "$work/app-res"
python3 - "$work/app-res" <<'EOF'
import sys, pathlib
from xml.dom import minidom
for f in pathlib.Path(sys.argv[1]).glob('layout*/*.xml'):
    doc = minidom.parse(str(f))
    layout = doc.documentElement
    if layout.tagName != 'layout':
        continue
    view = next(n for n in layout.childNodes if n.nodeType == n.ELEMENT_NODE and n.tagName != 'data')
    for name, value in layout.attributes.items():
        if name.startswith('xmlns') and not view.hasAttribute(name):
            view.setAttribute(name, value)
    f.write_text(view.toxml())
EOF

# compile each library's resources, then the app's (the last overlay wins)
overlays=()
i=0
for res in "${resdirs[@]}" "$work/app-res"; do
  i=$((i + 1))
  aapt2 compile --dir "$res" -o "$work/compiled/$i.zip"
  overlays+=(-R "$work/compiled/$i.zip")
done
assets=$([ -d "$root/src/main/assets" ] && echo "$root/src/main/assets" || true)
packages_joined=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.selvivio.armyknife$' | paste -sd:)
aapt2 link -o "$target/res/resources.ap_" --manifest "$root/src/main/AndroidManifest.xml" \
  -I "$framework" -I "$work/lstar.apk" --java "$work/gen" --extra-packages "$packages_joined" \
  --auto-add-overlay --no-version-vectors ${assets:+-A "$assets"} "${overlays[@]}"
cp "$root/src/main/AndroidManifest.xml" "$target/res/AndroidManifest.xml"

mkdir -p "$work/gen/com/getcapacitor/android"
cat > "$work/gen/com/getcapacitor/android/BuildConfig.java" <<'EOF'
package com.getcapacitor.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
EOF
find "$work/gen" -name '*.java' > "$work/gen.txt"
javac -nowarn --release 17 -d "$target/classes" @"$work/gen.txt"
