#!/usr/bin/env bash
# Copies src/main/java and the library stand-ins of stubs/java into one source tree for kotlinc, kapt and
# javac, less the files that the pom's excluded.sources lists (whitespace separated, relative to src/main/java).
# Usage: copy-sources.sh ROOT DEST "LIST"
set -euo pipefail
root=$1 dest=$2 list=$3
rm -rf "$dest"
mkdir -p "$dest"
cp -r "$root/src/main/java/." "$dest/"
[ -d "$root/stubs/java" ] && cp -r "$root/stubs/java/." "$dest/"
for f in $list; do
  [ -f "$dest/$f" ] || { echo "excluded.sources: no such file $f" >&2; exit 1; }
  rm "$dest/$f"
done
