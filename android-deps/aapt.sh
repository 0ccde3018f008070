#!/bin/bash
# Makes R and the resource package of an app module with Debian's aapt, linked against Debian's
# framework-res.apk: the app's res/ first, then every AAR's res/ as an overlay. Writes R.java for the
# app's package, each --extra-packages name and each AAR's own package, and the
# test_config.properties through which Robolectric finds the resources, manifest and assets.
# usage: aapt.sh <module dir> <aar-res dir> <framework-res.apk> <extra packages, colon separated>
set -e
module=$1; aarres=$2; framework=$3; extra=$4
out=$module/target
gen=$out/generated-sources/r
mkdir -p "$gen" "$out/test-classes/com/android/tools"
manifest=$module/src/main/AndroidManifest.xml
assets=$module/src/main/assets
args=(-S "$module/src/main/res")
for d in "$aarres"/*/res; do [ -d "$d" ] && args+=(-S "$d"); done
packages=$extra
for p in $(cat "$aarres/packages.txt" 2>/dev/null); do packages="$packages:$p"; done
assetargs=()
[ -d "$assets" ] && assetargs=(-A "$assets")
rm -rf "$gen"/* && mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" "${args[@]}" "${assetargs[@]}" \
  -I "$framework" -J "$gen" -F "$out/resources.ap_" --extra-packages "${packages#:}"
# a Manifest class the module's sources already hold is not generated twice
(cd "$gen" && find . -name Manifest.java) | while read -r f; do if [ -f "$module/src/main/java/$f" ]; then rm "$gen/$f"; fi; done
custom=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$manifest
android_merged_assets=$assets
android_custom_package=$custom
PROPS
