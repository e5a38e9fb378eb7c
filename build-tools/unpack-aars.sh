#!/usr/bin/env bash
# Unzips every AAR in AARS: its classes.jar and libs/*.jar into CLASSES (a class path folder),
# and the whole AAR into OUT/NAME (res/, R.txt and AndroidManifest.xml, which the app's resource link reads).
# Usage: unpack-aars.sh AARS OUT CLASSES
set -euo pipefail
aars=$1 out=$2 classes=$3
stamp=$out/.done
[ -f "$stamp" ] && [ -z "$(find "$aars" -newer "$stamp" -name '*.aar' | head -1)" ] && exit 0
rm -rf "$out"
mkdir -p "$out" "$classes"
for aar in "$aars"/*.aar; do
  dir=$out/$(basename "$aar" .aar)
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
  done
done
touch "$stamp"
