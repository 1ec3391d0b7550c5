#!/usr/bin/env bash
# Unpacks every AAR listed in <target>/aars.txt (class-path order): its classes (classes.jar, libs/*.jar) into
# <target>/classes, the whole AAR into <target>/aars/<group-tail>-<artifact-version>, with its res rewritten for
# Debian's aapt(1). Writes <target>/aar-res.txt: "<unpacked dir> <package>" for each AAR with an R.txt, in that order.
# usage: aars.sh <target dir>
set -euo pipefail
T=$1
rm -rf "$T/aars"; mkdir -p "$T/aars" "$T/classes"
: > "$T/aar-res.txt"
IFS=':' read -r -a ALL <<< "$(cat "$T/aars.txt")"
for aar in "${ALL[@]}"; do
  [ -n "$aar" ] || continue
  d="$T/aars/$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")-$(basename "$aar" .aar)"
  mkdir -p "$d"; (cd "$d" && jar xf "$aar")
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$T/classes" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF)
  done
  if [ -d "$d/res" ]; then
    # resources for API 30+ may name framework resources that API 29's framework-res.apk lacks
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
    # aapt2-only syntax -> aapt(1) syntax
    find "$d/res" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  fi
  if [ -s "$d/R.txt" ]; then
    echo "$d $(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)" >> "$T/aar-res.txt"
  fi
done
echo "aars: $(wc -l < "$T/aar-res.txt") with resources"
