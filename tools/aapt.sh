#!/usr/bin/env bash
# Runs in generate-sources. $1 = project.build.directory.
# 1) unzips every copied AAR and puts its classes.jar (+ libs/*.jar) on the class path by extracting it
#    into target/classes (compile/runtime AARs) or target/test-classes (test-only AARs);
# 2) merges all AAR res/ folders with src/main/res in ONE aapt run, generating R.java for the
#    app package, com.jz.userimpl and every AAR package that has resources, plus a resource apk.
set -euo pipefail
T=${1:-target}
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r"
extract() { # $1 = dir of copied *.aar, $2 = class output dir
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}; rm -rf "$d"
    unzip -qo "$aar" -d "$d" classes.jar 'libs/*' 'res/*' R.txt AndroidManifest.xml 2>/dev/null || true
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -d "$2"
    done
  done; return 0
}
extract "$T/aar" "$T/classes"
extract "$T/aar-test" "$T/test-classes"
# AAPT2-only syntax in AAR values that Debian's aapt (AAPT1) rejects:
#  <id name="x"/> -> <item type="id" name="x"/>;  <attr format=".." name="android:x"/> (re-declaring a framework attr) -> <attr name="android:x"/>
find "$T"/aar/*/res -path '*/values*/*.xml' -exec perl -pi -e \
  's/<id name=/<item type="id" name=/g; s/<attr\s+format="[^"]*"\s+name="(android:[^"]+)"/<attr name="$1"/g; s/<attr\s+name="(android:[^"]+)"\s+format="[^"]*"/<attr name="$1"/g' {} +
res=(-S src/main/res) pkgs=(com.jz.userimpl)
for d in "$T"/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$extra"
# Robolectric (binary resources) reads this from the test class path
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_resource_apk=$(realpath "$T/resources.ap_")
android_custom_package=com.torlanex.jlongg
PROPS
