#!/usr/bin/env bash
# Compiles the app's resources with Debian's aapt(1) against API 29's framework-res.apk, together with the res of every
# AAR unpacked by aars.sh, and writes R for the app and for each library package, plus the resources .ap_ that
# Robolectric reads.
# usage: aapt.sh <project root> <output dir>
#   <output dir>/r-app   R.java of the app and of butterknife (whose R.id.text/title the code names)
#   <output dir>/r-libs  R.java of every library package
#   <output dir>/resources.ap_
set -euo pipefail
BASE=$1; OUT=$2
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
AARS=$BASE/build/aars/target
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "missing $FW: apt-get install android-framework-res" >&2; exit 1; }
[ -f "$AARS/aar-res.txt" ] || { echo "missing $AARS/aar-res.txt: build the build/aars module first" >&2; exit 1; }

rm -rf "$OUT/r-all" "$OUT/r-app" "$OUT/r-libs" "$OUT/aapt-ids"
mkdir -p "$OUT/r-all" "$OUT/r-app" "$OUT/r-libs"
RES_ARGS=(-S "$BASE/src/main/res")
PKGS=(butterknife)
while read -r d pkg; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  PKGS+=("$pkg")
done < "$AARS/aar-res.txt"
# every @+id/NAME of any res dir also as a values id: aapt(1) cannot resolve forward references such as
# material's @id/material_clock_period_am_button otherwise
IDS="$OUT/aapt-ids/res/values"; mkdir -p "$IDS"
{ echo '<resources>'
  for a in "${RES_ARGS[@]}"; do [ -d "$a" ] && { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$a" || true; }; done \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/aapt_ids.xml"
RES_ARGS+=(-S "$OUT/aapt-ids/res")
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "${RES_ARGS[@]}" \
  -J "$OUT/r-all" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  "${ASSETS[@]}" \
  -F "$OUT/resources.ap_"
for p in cz/zentelin/androidapp butterknife; do
  mkdir -p "$OUT/r-app/$p"; mv "$OUT/r-all/$p/R.java" "$OUT/r-app/$p/"
done
cp -r "$OUT/r-all/." "$OUT/r-libs/"; rm -rf "$OUT/r-all"
