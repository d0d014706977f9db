#!/bin/bash
# Android build steps that Maven has no plugin for, run in generate-sources:
#  1. unpacks each AAR's classes (main AARs into classes/, test AARs into test-classes/);
#  2. links the app's res and every AAR's res with Debian's aapt into app.ap_ and R.java,
#     and writes an R class per library package that inherits the app's ids;
#  3. writes com/android/tools/test_config.properties, which Robolectric reads.
set -euo pipefail
T="$1"
ROOT="$(cd "$(dirname "$0")/.." && pwd)"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.zendalor.pivi

# 1. AAR classes and res
rm -rf "$T/aar-res"
mkdir -p "$T/aar-res" "$T/classes" "$T/test-classes"
RES_ARGS=()
PACKAGES=()
unpack() { # aar, classes dir, keep res
  local aar="$1" out="$2" name
  name="$(basename "$aar" .aar)"
  local work="$T/aar-res/$name"
  mkdir -p "$work"
  unzip -q -o "$aar" -d "$work"
  for jar in "$work"/classes.jar "$work"/libs/*.jar; do
    # exit code 11: the jar holds nothing but its manifest
    [ -f "$jar" ] && { unzip -q -o "$jar" -d "$out" -x 'META-INF/MANIFEST.MF' >/dev/null 2>&1 || [ $? -eq 11 ]; }
  done
  rm -f "$out"/module-info.class
  if [ "$3" = res ]; then
    local pkg
    pkg="$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/AndroidManifest.xml" | head -1)"
    [ -n "$pkg" ] && PACKAGES+=("$pkg")
    if [ -d "$work/res" ] && [ -n "$(ls -A "$work/res")" ]; then
      # aapt1 fix-ups, done on the copies
      find "$work/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' {} +
      find "$work/res" -path '*/values*/*.xml' -exec perl -0pi -e \
        's#(<declare-styleable\b.*?</declare-styleable>)#my $s=$1; $s=~s{(<attr\b[^>]*>)}{my $a=$1; $a=~s/\s+format="[^"]*"// if $a=~/name="android:/; $a}ge; $s#gse' {} +
      find "$work/res" \( -path '*/layout*/*.xml' -o -path '*/menu*/*.xml' \) -exec sed -i 's#"@id/#"@+id/#g' {} +
      RES_ARGS+=(-S "$work/res")
    fi
  fi
}
for aar in "$T"/aar/main/*.aar; do [ -f "$aar" ] && unpack "$aar" "$T/classes" res; done
for aar in "$T"/aar/test/*.aar; do [ -f "$aar" ] && [ ! -f "$T/aar/main/$(basename "$aar")" ] && unpack "$aar" "$T/test-classes" nores; done

# 2. resources
GEN="$T/generated-sources/r"
rm -rf "$GEN"
mkdir -p "$GEN"
ASSETS=()
[ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S "$ROOT/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$GEN" -F "$T/app.ap_"
APP_R="$GEN/${APP_PACKAGE//.//}/R.java"
sed -i 's/public static final class/public static class/' "$APP_R"
TYPES=$(sed -n 's/^    public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for pkg in $(printf '%s\n' "${PACKAGES[@]}" | sort -u); do
  [ "$pkg" = "$APP_PACKAGE" ] && continue
  dir="$GEN/${pkg//.//}"
  mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for t in $TYPES; do echo "  public static class $t extends $APP_PACKAGE.R.$t {}"; done
    echo "}"
  } > "$dir/R.java"
done

# 3. Robolectric's view of the linked app
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=$APP_PACKAGE
EOF
