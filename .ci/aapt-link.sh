#!/bin/bash
# $1 = target dir, $2 = framework-res.apk, $3 = the project's own R packages (a:b:c).
# Unpacks every AAR, puts its classes.jar into target/aar-classes (for kotlinc) and target/classes, links src/main/res with every AAR's res
# through Debian's aapt (aapt1), writes R for the app, its R packages and the AARs' packages, and res.apk.
set -e
T=$1; FW=$2; OWN=$3; B=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$T/aars" "$T/aar-classes"; mkdir -p "$T/aars" "$T/aar-classes" "$T/classes" "$T/generated-sources/r"
for a in "$T"/aar-files/*.aar; do n=$(basename "$a" .aar); mkdir -p "$T/aars/$n"; (cd "$T/aars/$n" && unzip -qo "$a")
  [ -f "$T/aars/$n/classes.jar" ] && (cd "$T/aar-classes" && unzip -qo "$T/aars/$n/classes.jar" -x 'META-INF/*'); done
cp -r "$T/aar-classes/." "$T/classes/"
# aapt1 does not know aapt2's <id name=".."/> tag in values: rewrite it as <item type="id" .../>
find "$T/aars" -path '*/res/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
# constraintlayout declares android: attrs with a format, which aapt1 rejects
find "$T/aars" -path '*constraintlayout*/res/values*/*.xml' -exec sed -i -E 's/<attr format="[^"]*" name="(android:[A-Za-z]+)"/<attr name="\1"/g' {} +
S=(-S "$B/src/main/res"); P=("$OWN"); A=(); [ -d "$B/src/main/assets" ] && A=(-A "$B/src/main/assets")
for d in "$T"/aars/*/; do
  # the old support library's resources repeat AndroidX core's and appcompat's; only its classes are wanted
  case "$d" in */support-compat-*|*/appcompat-v7-*) continue;; esac
  [ -d "$d/res" ] && S+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && P+=("$p")
done
aapt package -f -m --auto-add-overlay --extra-packages "$(IFS=:; echo "${P[*]}")" \
  -M "$B/src/main/AndroidManifest.xml" "${S[@]}" "${A[@]}" -I "$FW" -J "$T/generated-sources/r" -F "$T/res.apk"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/res.apk
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=asia.bluepay.client
P
