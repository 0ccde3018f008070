#!/bin/bash
# Turns the AARs that maven-dependency-plugin copied into $1 (target/aar-files) into what Maven cannot use
# directly: their classes (classes.jar and libs/*.jar) merged into $2 (target/classes, so that a module
# depending on this one gets them on its class path), and their res/ folders and package names under
# $3 (target/aar-res) for aapt.
set -e
aars=$1; classes=$2; res=$3
mkdir -p "$classes" "$res"
: > "$res/packages.txt"
tmp=$(mktemp -d)
for f in "$aars"/*.aar; do
  name=$(basename "$f" .aar)
  rm -rf "$tmp/x" && mkdir -p "$tmp/x" && (cd "$tmp/x" && unzip -qo "$f" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml 2>/dev/null || true)
  for j in "$tmp"/x/classes.jar "$tmp"/x/libs/*.jar; do
    [ -f "$j" ] && (cd "$classes" && unzip -qo "$j" -x 'META-INF/*' 2>/dev/null || true)
    # Kotlin finds top-level functions through META-INF/*.kotlin_module: keep each, named after its AAR
    for m in $( [ -f "$j" ] && unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null ); do
      mkdir -p "$classes/META-INF" && unzip -p "$j" "$m" > "$classes/META-INF/$name-$(basename "$m")"
    done
  done
  if [ -d "$tmp/x/res" ] && [ -n "$(ls -A "$tmp/x/res")" ]; then
    rm -rf "$res/$name" && mkdir -p "$res/$name" && cp -r "$tmp/x/res" "$res/$name/res"
  fi
  if [ -f "$tmp/x/AndroidManifest.xml" ]; then
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/x/AndroidManifest.xml" | head -1 >> "$res/packages.txt"
  fi
done
rm -rf "$tmp"
sort -u -o "$res/packages.txt" "$res/packages.txt"
