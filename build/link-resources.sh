#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR libraries that
# maven-dependency-plugin copied to target/aars, puts their classes on the class
# path (target/classes), rewrites their res/ for Debian's aapt v1, links them with
# src/main/res into R.java sources and target/resources.ap_, and writes the file
# that tells Robolectric where the linked resources are.
set -euo pipefail
base="$1"
target="$base/target"
framework=/usr/share/android-framework-res/framework-res.apk
manifest="$base/src/main/AndroidManifest.xml"
gen="$target/generated-sources/r"
rm -rf "$target/aar" "$gen"
mkdir -p "$target/aar" "$gen" "$target/classes"
# AARs built on the old support library are rewritten to androidx (build/jetifier).
support_aars=("$target"/aars/ahbottomnavigation-*.aar "$target"/aars/ucrop-*.aar "$target"/aars/picasso-*.aar)
if [ ! -f "$target/jetified.stamp" ] || [ -n "$(find "${support_aars[@]}" -newer "$target/jetified.stamp")" ]; then
  mvn -q -f "$base/build/jetifier/pom.xml" dependency:build-classpath -Dmdep.outputFile="$target/jetifier.cp"
  java -cp "$(cat "$target/jetifier.cp")" "$base/build/jetifier/Jetify.java" "${support_aars[@]}" 2>/dev/null
  touch "$target/jetified.stamp"
fi
resdirs=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then
    unzip -qq -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*' >/dev/null 2>&1
  fi
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/classes" -x 'META-INF/*' >/dev/null 2>&1
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    resdirs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$manifest" "${resdirs[@]}" \
  --extra-packages "$extra" -I "$framework" -J "$gen" -F "$target/resources.ap_"
mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=com.pelvovo.android.atomypp
PROPS
