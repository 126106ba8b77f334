#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (target/aar/main, target/aar/test): each classes.jar goes
# into the class path (target/classes, or target/test-classes for test-only ones), each res/ to aapt.
# Then Debian's aapt compiles src/main/res with the libraries' resources into target/resources.ap_
# and writes the app's R and the libraries' R into target/generated-sources/r.
set -euo pipefail
target=$1 framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$target/aar/x" "$target/generated-sources/r"
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aar/x"
unpack() { # $1 = aar, $2 = where its classes go
  local name dir
  name=$(basename "$1" .aar); dir="$target/aar/x/$name"
  mkdir -p "$dir"
  unzip -qo "$1" -d "$dir"
  # Debian's aapt reads neither <id> tags nor a format on a framework attribute in a styleable.
  if [ -d "$dir/res" ]; then
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
  fi
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$2"; fi
}
for a in "$target"/aar/main/*.aar; do unpack "$a" "$target/classes"; done
for a in "$target"/aar/test/*.aar; do
  [ -f "$target/aar/main/$(basename "$a")" ] || unpack "$a" "$target/test-classes"
done
args=() pkgs=()
for a in "$target"/aar/main/*.aar; do
  dir="$target/aar/x/$(basename "$a" .aar)"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then args+=(-S "$dir/res"); fi
  if [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
# Ids that library layouts name before they declare them (aapt2 allows it, Debian's aapt does not).
mkdir -p "$target/aar/x/ids/res/values"
{ echo '<resources>'
  cat "$target"/aar/x/*/res/layout*/*.xml 2>/dev/null | grep -o '@id/[A-Za-z0-9_]*' | sort -u \
    | sed 's|@id/\(.*\)|  <item type="id" name="\1" />|'
  echo '</resources>'; } > "$target/aar/x/ids/res/values/ids.xml"
args+=(-S "$target/aar/x/ids/res")
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -A "$base/src/main/assets" \
  -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  ${extra:+--extra-packages "$extra"}
