#!/usr/bin/env bash
# Links the app's resources with Debian's aapt2 (the Robolectric host reads the result):
#  - a copy of each library's res/ is rewritten where Debian's aapt2 (API 29 framework) rejects it, then compiled;
#  - src/main/res is compiled and linked last, with --stable-ids made from the two given R.java files, so that
#    every resource res/ defines gets the id the given R gives it; the build fails where one does not;
#  - R classes for each library package (android:lStar, an API 31 attribute, stands as the local lStarLocal) and for com.rentetix.microatm are written from the linked table;
#  - com/android/tools/test_config.properties tells Robolectric where the manifest and the table are.
# Usage: link-resources.sh ROOT AAR_DIR TARGET
set -euo pipefail
shopt -s nullglob
root=$1 aars=$2 target=$3
fw=/usr/share/android-framework-res/framework-res.apk
work=$target/res-work
rdir=$target/generated-sources/r
mkdir -p "$work/lib" "$rdir"

# 1. The libraries, once.
if [ ! -f "$work/lib/.done" ] || [ -n "$(find "$aars" -maxdepth 1 -newer "$work/lib/.done" | head -1)" ]; then
  rm -rf "$work/lib"; mkdir -p "$work/lib/res" "$work/lib/flat"
  for dir in "$aars"/*/; do
    name=$(basename "$dir")
    [ -d "$dir/res" ] || continue
    out=$work/lib/res/$name
    mkdir -p "$out"
    for q in "$dir"/res/*/; do
      qn=$(basename "$q")
      # localised values and folders for API 30+ are dropped (the framework aapt2 knows is API 29)
      [[ $qn =~ -v(3[0-9])$ ]] && continue
      [[ $qn =~ ^values-(b\+|[a-z][a-z]($|-r)) ]] && continue
      cp -r "$q" "$out/$qn"
    done
    find "$out" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr (format="[^"]*" )?name="(android:[^"]*)"( format="[^"]*")?\s*/>#<attr name="\2"/>#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="lStarLocal" format="float"/>#g' \
      -e 's#android:lStar=#lStarLocal=#g'
    find "$out" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
    [ -n "$(ls "$out")" ] || continue
    aapt2 compile --dir "$out" -o "$work/lib/flat/$name.zip"
    [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ] && grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2 > "$work/lib/flat/$name.package"
  done
  touch "$work/lib/.done"
fi

# 2. Stable ids from the given R.java files (style fields are dotted names with '.' written '_').
styles=$(find "$root/src/main/res" -path '*/values*' -name '*.xml' -exec grep -ho '<style name="[^"]*"' {} + 2>/dev/null | cut -d'"' -f2 | sort -u || true)
for r in "$root"/src/main/java/com/brinevel/app/R.java "$root"/src/main/java/com/rentetix/aeps/R.java; do
  awk '/static final class/ { type = $5 }
       /public static int/ { line = $0; sub(/.*static int /, "", line); gsub(/[ ;]/, "", line)
         split(line, kv, "="); v = kv[2]; if (v !~ /^0x/) v = sprintf("0x%08x", v); print type, kv[1], v }' "$r"
done | sort -u > "$work/rjava.txt"
awk -v styles="$styles" 'BEGIN { n = split(styles, s, "\n"); for (i = 1; i <= n; i++) { k = s[i]; gsub(/\./, "_", k); dotted[k] = s[i] } }
     { name = $2; if ($1 == "style" && (name in dotted)) name = dotted[name]
       print "com.brinevel.app:" $1 "/" name " = " $3 }' "$work/rjava.txt" > "$work/stable-ids.txt"

# 3. The app: compile and link, libraries first, the app last.
rm -rf "$work/app.zip" "$work/R.txt" "$work/gen"
aapt2 compile --dir "$root/src/main/res" -o "$work/app.zip"
libs=()
for z in "$work"/lib/flat/*.zip; do libs+=(-R "$z"); done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt2 link -I "$fw" --manifest "$root/src/main/AndroidManifest.xml" --auto-add-overlay \
  --stable-ids "$work/stable-ids.txt" --no-version-vectors "${assets[@]}" \
  "${libs[@]}" -R "$work/app.zip" --output-text-symbols "$work/R.txt" -o "$target/resources.apk"

# 4. Every R.java name that res/ defines must stand on its R.java id.
awk 'NR == FNR { if ($1 == "int") have[$2 "/" $3] = $4; next }
     { if (($1 "/" $2) in have && have[$1 "/" $2] != $3) { print "id moved: " $1 "/" $2 " " have[$1 "/" $2] " != " $3; bad = 1 } }
     END { exit bad }' "$work/R.txt" "$work/rjava.txt"

# 5. R classes: one per library package (its own names), and com.rentetix.microatm (the whole table).
rm -rf "$rdir"; mkdir -p "$rdir"
writeR() { # PACKAGE NAMES_FILE
  local pkg=$1 dir=$rdir/${1//.//}
  mkdir -p "$dir"
  awk -v pkg="$pkg" 'NR == FNR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key] = v; next }
    { key = $2 " " $3; if (!(key in val)) { alt = key; sub(/android_lStar$/, "lStarLocal", alt); val[key] = val[alt] }
      if (val[key] == "" || seen[key]++) next
      t = $2; if (!(t in types)) { types[t] = ++nt; order[nt] = t }
      body[t] = body[t] "        public static final " $1 " " $3 " = " (($1 == "int[]") ? "{" substr(val[key], 2, length(val[key]) - 2) "}" : val[key]) ";\n" }
    END { print "package " pkg ";\n\n/** Made by build-tools/link-resources.sh from the linked resource table. */\npublic final class R {"
          for (i = 1; i <= nt; i++) printf "    public static final class %s {\n%s    }\n", order[i], body[order[i]]
          print "}" }' "$work/R.txt" "$2" > "$dir/R.java"
}
for p in "$work"/lib/flat/*.package; do
  pkg=$(cat "$p")
  [ "$pkg" = com.brinevel.app ] && continue
  writeR "$pkg" "$aars/$(basename "$p" .package)/R.txt"
done
writeR com.rentetix.microatm "$work/R.txt"

# 6. Robolectric's configuration.
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.brinevel.app
PROPS
