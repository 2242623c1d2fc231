#!/bin/bash
# Makes the app's resource table with Debian's aapt: the R classes of every package the code
# imports (same ids in each), the resource apk that Robolectric loads, and the AARs' classes.
# Called by Maven in generate-sources: tools/aapt.sh <build dir>.
set -e
out="$1"
root="$(cd "$(dirname "$0")/.." && pwd)"
fw=/usr/share/android-framework-res/framework-res.apk
gen="$out/gen"
mkdir -p "$gen" "$out/classes" "$out/test-classes/com/android/tools"
res=(-S "$root/res")
pkgs="com.zalrino.synstudy.junior.platform:com.sz.synstudy.junior.english:com.example.sharesdkpro"
for file in "$out"/aar-libs/*.aar; do
    name=$(basename "$file" .aar)
    aar="$out/aar-libs/$name"
    if [ ! -d "$aar" ]; then
        mkdir -p "$aar"
        unzip -qo "$file" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$aar" 2>/dev/null || true
        # Test-only AARs go to the test class path, the others beside the app's classes.
        dest="$out/classes"; case "$name" in androidx.test.*) dest="$out/test-classes";; esac
        [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$dest" -x 'META-INF/*' 2>/dev/null || true
    fi
    if [ -d "$aar/res" ]; then
        res+=(-S "$aar/res")
        pkg=$(grep -ao 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        pkgs="$pkgs:$pkg"
    fi
done
aapt package -f -m --auto-add-overlay -M "$root/AndroidManifest.xml" "${res[@]}" -I "$fw" \
    -J "$gen" -F "$out/resources.ap_" --custom-package com.zalrino.synstudy.junior \
    --extra-packages "$pkgs"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.zalrino.synstudy.junior
PROPS
