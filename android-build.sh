#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after dependency:copy-dependencies has put every
# AAR in target/aar/<scope>/. Unpacks each AAR's classes onto the class path, links the app's and
# the libraries' resources with Debian's aapt (R classes and a resource apk), and writes
# Robolectric's test_config.properties.
set -euo pipefail
B="$(pwd)/target"
mkdir -p "$B/aar-unpacked" "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/aapt" "$B/tmp"
RES_ARGS=(); PKGS=()
for aar in "$B"/aar/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  d="$B/aar-unpacked/$(basename "$aar" .aar)"
  rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$aar")
  out="$B/classes"; if [ "$scope" = test ]; then out="$B/test-classes"; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$out" && jar xf "$j"); fi
  done
  if [ "$scope" != test ] && [ -s "$d/R.txt" ]; then
    if [ -d "$d/res" ]; then RES_ARGS+=(-S "$d/res"); fi
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$B/classes/META-INF" "$B/test-classes/META-INF"
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J "$B/generated-sources/aapt" -F "$B/resources.ap_"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=com.singkatnya.skinspreendmcformcpe
PROPS
