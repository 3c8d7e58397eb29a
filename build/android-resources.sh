#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars, compiles every resource with Debian's aapt,
# writes R for the app and for each library package, and points Robolectric at the result.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
work="$target/android"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$work/unpacked" "$work/res" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r" "$work/assets"

# 1. unpack each AAR once; main AARs' classes go to target/classes, test-only ones to test-classes
unpack() { # aar, classes dir
  local aar=$1 out=$2 name
  name=$(basename "$aar" .aar)
  local dir="$work/unpacked/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    touch "$dir/.done"
  fi
  if [ ! -f "$dir/.classes" ] || [ ! -d "$out" ] || [ "$(cat "$dir/.classes")" != "$out" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*'
    done
    echo "$out" > "$dir/.classes"
  fi
}
libs=()
for aar in "$target"/aars/main/*.aar; do
  [ -f "$aar" ] || continue
  unpack "$aar" "$target/classes"
  libs+=("$(basename "$aar" .aar)")
done
for aar in "$target"/aars/test/*.aar; do
  [ -f "$aar" ] || continue
  [ -f "$target/aars/main/$(basename "$aar")" ] && continue
  unpack "$aar" "$target/test-classes"
done

# 2. patched copies of each library's res, as aapt v1 reads them
resargs=()
for name in "${libs[@]}"; do
  src="$work/unpacked/$name/res"
  [ -d "$src" ] || continue
  dst="$work/res/$name"
  if [ ! -d "$dst" ]; then
    cp -r "$src" "$dst"
    find "$dst" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g'
  fi
  resargs+=(-S "$dst")
done

# 3. a tiny "android" package holding android:lStar (API 31), which aapt's framework-res lacks
shim="$work/lstar.apk"
if [ ! -f "$shim" ]; then
  mkdir -p "$work/lstar/res/values"
  cat > "$work/lstar/AndroidManifest.xml" <<'XML'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
XML
  cat > "$work/lstar/res/values/values.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
  aapt package -f -x -M "$work/lstar/AndroidManifest.xml" -S "$work/lstar/res" -I "$framework" -F "$shim" 2>/dev/null
fi

# 4. link the app's res first, then every library's
rdir="$target/generated-sources/r"
rm -rf "$rdir"; mkdir -p "$rdir"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resargs[@]}" \
  -I "$framework" -I "$shim" -J "$rdir" --output-text-symbols "$work" -F "$work/resources.ap_" \
  2> >(grep -v -e 'ResourceType' -e 'entryCount' >&2)

# 5. R for each library package: its own names, the app's values
for name in "${libs[@]}"; do
  rtxt="$work/unpacked/$name/R.txt"
  [ -s "$rtxt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/unpacked/$name/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != com.example.theapp ] || continue
  out="$rdir/${pkg//.//}/R.java"
  [ -f "$out" ] && continue
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; line[key] = $0; next }
    { key = $2 " " $3; if (key in line) want[$2] = want[$2] line[key] "\n" }
    END {
      print "package " pkg ";\npublic final class R {"
      for (t in want) {
        print "  public static final class " t " {"
        n = split(want[t], rows, "\n")
        for (i = 1; i <= n; i++) {
          if (rows[i] == "") continue
          split(rows[i], f, " ")
          v = rows[i]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
          if (f[1] == "int[]") { gsub(/[{}]/, "", v); print "    public static final int[] " f[3] " = {" v "};" }
          else print "    public static final int " f[3] " = " v ";"
        }
        print "  }"
      }
      print "}"
    }' "$work/R.txt" "$rtxt" > "$out"
done

# 6. what Robolectric reads
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$work/assets
android_resource_apk=$work/resources.ap_
android_custom_package=com.example.theapp
PROPS
