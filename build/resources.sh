#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, puts their classes on the
# class path (target/classes, or target/test-classes for the test-only androidx ones, through
# target/aar-classes), and links
# the app's and the AARs' resources with aapt into R classes and target/resources.ap_, which
# Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
base="$1"
android_jar="$2"
target="$base/target"
aars="$target/aar"
unpacked="$target/aar-unpacked"
gen="$target/generated-sources/r"
manifest="$base/src/main/AndroidManifest.xml"
res="$base/src/main/res"
mkdir -p "$unpacked" "$target/aar-classes/main" "$target/aar-classes/test" "$gen"

extra_packages="com.zenteDor"
res_args=(-S "$res")
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$unpacked/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    case "$name" in
      androidx.*) out="$target/aar-classes/test" ;;
      *) out="$target/aar-classes/main" ;;
    esac
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -x "META-INF/*" -d "$out" 2>/dev/null || [ $? -eq 11 ]; fi
    done
    touch "$dir/.done"
  fi
  case "$name" in androidx.*) continue ;; esac
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && extra_packages="$extra_packages:$pkg"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
done

mkdir -p "$target/classes" "$target/test-classes"
cp -ru "$target/aar-classes/main/." "$target/classes/"
cp -ru "$target/aar-classes/test/." "$target/test-classes/"

stamp="$target/resources.ap_"
if [ ! -f "$stamp" ] || [ -n "$(find "$res" "$manifest" "$base/build/resources.sh" -newer "$stamp" -print -quit)" ]; then
  rm -rf "$gen"; mkdir -p "$gen"
  aapt package -f -m --auto-add-overlay \
    -M "$manifest" "${res_args[@]}" \
    -I "$android_jar" \
    -J "$gen" -F "$stamp" \
    --extra-packages "$extra_packages"
fi

cfg="$target/test-classes/com/android/tools"
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_resource_apk=$stamp
android_merged_manifest=$manifest
android_custom_package=com.dalnovan.eq366pt.android
EOF
