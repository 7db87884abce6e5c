#!/usr/bin/env bash
# Runs at generate-sources: unpacks the AARs onto the class path, links the resources with Debian's aapt into R
# classes and target/resources.ap_, writes Robolectric's test_config.properties, and lays target/src: the sources
# (src/main/java + stubs/java) minus the files listed in build/exclusion.txt.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
mkdir -p "$t/aar-classes" "$t/aar-x"
pkgs=()
resargs=()
for aar in "$t"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  x=$t/aar-x/$name
  if [ ! -f "$x/.done" ]; then
    rm -rf "$x"; mkdir -p "$x"
    unzip -q -o "$aar" -d "$x"
    [ -f "$x/classes.jar" ] && unzip -q -o "$x/classes.jar" -d "$t/aar-classes"
    for j in "$x"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$t/aar-classes"; done
    [ -d "$x/res" ] && python3 "$base/build/fixres.py" "$x/res"
    touch "$x/.done"
  fi
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    case "$name" in *androidx.test*) continue;; esac
    pkgs+=("$p"); resargs+=(-S "$x/res")
  fi
done
# the project's classes are compiled anew each time, so that no stale class stands in for an excluded file
rm -rf "$t/classes"; mkdir -p "$t/classes"; cp -al "$t/aar-classes/." "$t/classes/"
own=com.garmetor.wristband.app.compat:com.github.rennelio.sport:com.github.rennelio.tool:com.rennelio.alertdialog
extra=$(IFS=:; echo "${pkgs[*]}"):$own
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resargs[@]}" $([ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets") \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -F "$t/resources.ap_"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.garmetor.wristband.app
P
rm -rf "$t/src"; mkdir -p "$t/src"
cp -al "$base/src/main/java/." "$t/src/"
[ -d "$base/stubs/java" ] && cp -al "$base/stubs/java/." "$t/src/"
sed -e 's/ #.*//' -e '/^\s*$/d' "$base/build/exclusion.txt" | while read -r f; do rm -rf "$t/src/$f"; done
