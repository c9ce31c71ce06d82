#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks each AAR and puts its classes.jar
# into target/classes (a test-only AAR's into target/test-classes), runs Debian's aapt over the app's and
# the AARs' resources to make R and the resource package, and writes the config through which
# Robolectric finds the app.
set -euo pipefail
target=$1
top=$(cd "$(dirname "$0")/.." && pwd)
package=independenceday.ledkeyboard.colorfultheme
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"

# unpack AAR_FILE CLASSES_DIR: the AAR's folder beside it, its classes into CLASSES_DIR
unpack() {
  local aar=${1%.aar}
  if [ ! -d "$aar" ] || [ "$1" -nt "$aar" ]; then
    rm -rf "$aar" && mkdir -p "$aar" && (cd "$aar" && jar xf "$1")
  fi
  if [ -f "$aar/classes.jar" ]; then
    (cd "$2" && jar xf "$aar/classes.jar")
  fi
}

res_args=()
extra=()
for file in "$target"/aars/*.aar; do
  unpack "$file" "$target/classes"
  aar=${file%.aar}
  if [ -d "$aar/res" ]; then
    res_args+=(-S "$aar/res")
  fi
  if [ -s "$aar/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
  fi
done
for file in "$target"/test-aars/*.aar; do
  [ -e "$file" ] && unpack "$file" "$target/test-classes"
done

extra_packages=$(IFS=:; echo "${extra[*]}")
aapt package -f -m --auto-add-overlay \
  -J "$target/generated-sources/r" \
  -M "$top/src/main/AndroidManifest.xml" \
  -S "$top/src/main/res" "${res_args[@]}" \
  ${extra_packages:+--extra-packages "$extra_packages"} \
  -A "$top/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$package
PROPS
