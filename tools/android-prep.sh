#!/usr/bin/env bash
# Build step run by Maven (antrun, generate-sources): stages the sources that compile, puts the classes of
# the AAR dependencies on the class path and makes R.java and the resource apk with Debian's aapt.
#   tools/android-prep.sh TARGET_DIR FRAMEWORK_RES_APK
set -euo pipefail
target=$1
framework=$2
cd "$(dirname "$0")/.."

# 1. src/main/java less what build-excludes.txt names (a file or folder a line, # comments)
staged=$target/staged-src
rm -rf "$staged"
mkdir -p "$staged"
cp -r src/main/java/. "$staged/"
while IFS= read -r line || [ -n "$line" ]; do
  line=${line%%#*}
  line=$(echo "$line" | xargs)
  [ -z "$line" ] && continue
  rm -rf "${staged:?}/${line#src/main/java/}"
done < build-excludes.txt

# 2. AAR classes into target/classes (main) and target/test-classes (test); their res and packages for aapt
res_args=()
packages=(com.dorrazo.dorrazo com.helpshift)
for scope in main test; do
  out=$target/classes
  [ "$scope" = test ] && out=$target/test-classes
  mkdir -p "$out"
  for aar in "$target"/aar-files/$scope/*.aar; do
    [ -e "$aar" ] || continue
    dir=$target/aars/$(basename "$aar" .aar)
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$out" -x 'META-INF/*'
    done
    if [ "$scope" = main ]; then
      [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
done

# 3. R.java for the app's package and every library package, and the resource apk Robolectric loads
gen=$target/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen"
# assets: stubs/assets holds the stand-in for FFmpegAndroid's x86 binary, where the library's own would be merged
asset_args=(-A stubs/assets)
[ -d src/main/assets ] && asset_args+=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

# 4. where Robolectric finds the manifest, the resources and the R package
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dorrazo.dhiraagu
PROPS
