#!/usr/bin/env bash
# Build step called by the pom (generate-sources): unpacks the AARs that maven-dependency-plugin
# copied to target/aar onto the class path, links the resources with aapt (R classes and the
# resource apk), writes BuildConfig and Robolectric's test_config.properties.
set -euo pipefail
target=$1; build_type=$2; version_name=$3; version_code=$4; android_jar=$5; backend_url=$6
base=$(pwd)
gen=$target/generated-sources/android
mkdir -p "$target/classes" "$target/aar-unpacked" "$gen" "$target/test-classes/com/android/tools"

res_args=(); packages=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar-unpacked/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"; done
    touch "$dir/.done"
  fi
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ -d "$dir/res" ] && packages+=("$pkg")
done

extra=$(IFS=:; echo "${packages[*]}")
mkdir -p "$base/src/main/assets"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" \
  -I "$android_jar" -J "$gen" -F "$target/resources.ap_" \
  --extra-packages "$extra"

mkdir -p "$gen/com/lorverel/jpfanapp"
cat > "$gen/com/lorverel/jpfanapp/BuildConfig.java" <<JAVA
package com.lorverel.jpfanapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lorverel.jpfanapp";
  public static final String BUILD_TYPE = "$build_type";
  public static final int VERSION_CODE = $version_code;
  public static final String VERSION_NAME = "$version_name";
  /** The backend's base URL (the stand-in on this machine); mvn -Dbackend.url=... sets it. */
  public static final String BACKEND_URL = "$backend_url";
}
JAVA

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.lorverel.jpfanapp
PROPS
