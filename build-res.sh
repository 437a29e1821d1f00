#!/usr/bin/env bash
# Android resources + AAR classes for a plain Maven build (no Android SDK, no Gradle).
# Usage: build-res.sh <basedir> <builddir> <app-package>
# Needs: apt-get install aapt android-framework-res   (and a JDK's `jar`, or unzip)
# Inputs (made by maven-dependency-plugin:build-classpath in 'initialize'):
#   <builddir>/aars-compile.txt   compile-scope .aar paths, Maven resolution order, ':'-separated
#   <builddir>/aars-test.txt      test-scope (superset) .aar paths
# Outputs:
#   <builddir>/aars/<artifactId>-<version>/         unpacked AARs
#   <builddir>/classes/                             every AAR's classes.jar + libs/*.jar, unzipped
#   <builddir>/generated-sources/r/**/R.java        app R + one R per library package
#   <builddir>/android/resources.ap_                compiled resources (+ binary manifest)
#   <builddir>/test-classes/com/android/tools/test_config.properties  (for Robolectric)
set -euo pipefail
BASE="$1"; OUT="$2"; APP_PKG="$3"
FRAMEWORK="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
AAPT="${AAPT:-aapt}"
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

extract() { # extract <zip> <destdir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

GEN="$OUT/generated-sources/r"; APK_DIR="$OUT/android"; CLASSES="$OUT/classes"
rm -rf "$GEN" "$APK_DIR" "$OUT/aars"; mkdir -p "$GEN" "$APK_DIR" "$CLASSES" "$OUT/aars"

# 1. unpack every AAR (compile + test scope); its classes go to target/classes
rm -rf "$CLASSES/META-INF"
while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  dir="$OUT/aars/$(basename "$aar" .aar)"
  extract "$aar" "$dir"
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] && extract "$j" "$CLASSES"
    # each jar's *.kotlin_module under its AAR's name (two AARs may both call theirs core_release.kotlin_module)
    for m in "$CLASSES"/META-INF/*.kotlin_module; do [ -f "$m" ] && mv "$m" "$OUT/aars/$(basename "$dir")-$(basename "$m")"; done
  done
done < <(tr ':' '\n' < "$OUT/aars-test.txt")
rm -rf "$CLASSES/META-INF"; mkdir -p "$CLASSES/META-INF"
# kotlinc finds the AARs' top-level functions (bundleOf, viewModelScope, koi's onFocusChange...) through them
mv "$OUT"/aars/*.kotlin_module "$CLASSES/META-INF/" 2>/dev/null || true

# 1b. make aapt2-era library resources digestible by aapt v1 (edits only the unpacked copies):
#     <id name="x"/>                      -> <item type="id" name="x"/>
#     <attr format="float" name="android:alpha"/>  -> <attr name="android:alpha"/>  (no re-typing framework attrs)
find "$OUT/aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
  s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<attr format="[^"]*" name="(android:[^"]+)"}{<attr name="$1"}g;
  s{<attr name="(android:[^"]+)" format="[^"]*"}{<attr name="$1"}g;
'

# 2. aapt. App res first: with aapt v1 the FIRST -S wins. Libraries follow in Maven's
#    resolution order (direct deps before their transitive deps = consumers before providers).
res_args=(-S "$BASE/src/main/res")
pkgs=()
while IFS= read -r aar; do
  [ -n "$aar" ] || continue
  dir="$OUT/aars/$(basename "$aar" .aar)"
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    # a package whose R.java stands in the sources (first commit) keeps that R: aapt must not make a second one
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && [ ! -f "$BASE/src/main/java/${pkg//.//}/R.java" ] && pkgs+=("$pkg")
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
done < <(tr ':' '\n' < "$OUT/aars-compile.txt")
# aapt v1 rejects forward references (@id/x used before the @+id/x that defines it, legal for aapt2):
# declare every @+id/ name found in any layout/menu/xml as a value resource, in one extra res dir.
IDS="$OUT/aars/_all_ids/res/values"; mkdir -p "$IDS"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i=1; i<${#res_args[@]}; i+=2)); do
    grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${res_args[$i]}" --include='*.xml' 2>/dev/null || true
  done | sed 's/@+id\///' | sort -u | sed 's/.*/    <item type="id" name="&"\/>/'
  echo '</resources>'; } > "$IDS/all_ids.xml"
res_args+=(-S "$OUT/aars/_all_ids/res")

pkgs+=(com.evtetra.sdk)   # the verification SDK's R, from the app's res folder (its resources have the vk_ prefix)
pkgs+=(com.payment.paymentsdk)   # the payment SDK's R, from the app's res folder (payment_values.xml, payment_sdk_activity.xml)
# R classes that binding classes name for some ids (io.intercom.android.R.id.toolbar, com.facebook.R.id.content, ...)
pkgs+=(io.intercom.android com.facebook com.seatgeek.placesautocomplete)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

ASSETS=""; [ -d "$BASE/src/main/assets" ] && ASSETS="$BASE/src/main/assets"   # packed into resources.ap_: Robolectric reads assets from there
"$AAPT" package -f -m \
  --auto-add-overlay \
  ${NON_CONSTANT_ID:+--non-constant-id} \
  --extra-packages "$extra" \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  ${ASSETS:+-A "$ASSETS"} \
  "${res_args[@]}" \
  -J "$GEN" \
  -F "$APK_DIR/resources.ap_"

# 3. Robolectric (binary resources mode) finds the app's resources through this file.
mkdir -p "$OUT/test-classes/com/android/tools" "$APK_DIR/assets"
if [ -d "$BASE/src/main/assets" ]; then cp -r "$BASE/src/main/assets/." "$APK_DIR/assets/"; fi
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$APK_DIR/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$APK_DIR/assets
android_custom_package=$APP_PKG
PROPS
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs, ${#pkgs[@]} library R packages"
