#!/usr/bin/env bash
# Unpacks the AAR libraries, compiles the resources with Debian's aapt into R and the resource apk,
# and writes the R classes of the other packages and Robolectric's test_config.properties.
set -euo pipefail
base=$1; out=$2
fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f $fw ]; then
  apt-get install -y -qq aapt android-framework-res unzip >/dev/null 2>&1 \
    || { apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null; }
fi
aars=$out/aars; res=$out/aar-res; gen=$out/generated-sources/r; classes=$out/classes
rm -rf "$aars" "$res" "$gen" "$out/ids"; mkdir -p "$aars" "$res" "$gen" "$classes" "$out/ids/values"
resargs=(-S "$base/src/main/res")
pkgs="com.cssq.base com.cssq.ad"
n=0
for aar in $(tr ':' ' ' < "$out/aars.txt"); do
  n=$((n + 1)); name=$(basename "$aar" .aar); dir=$aars/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$classes"
    for km in "$classes"/META-INF/*.kotlin_module; do
      case $(basename "$km") in aar-*|'*.kotlin_module') ;; *) mv "$km" "$classes/META-INF/aar-$name-$(basename "$km")" ;; esac
    done
  done
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -f "$dir/classes.jar" ] && unzip -p "$dir/classes.jar" | grep -a "${pkg//./\/}/R\\$" >/dev/null; then
    pkgs="$pkgs $pkg"
  fi
  if [ -d "$dir/res" ]; then
    cp -r "$dir/res" "$res/$name"
    find "$res/$name" -path '*values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[^/>]*format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
    resargs+=(-S "$res/$name")
  fi
done
{
  echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$base/src/main/res" "$res" | sed -E 's#@\+?id/##' | sort -u \
    | sed 's#.*#<item type="id" name="&"/>#'
  echo '</resources>'
} > "$out/ids/values/ids.xml"
resargs+=(-S "$out/ids")
mkdir -p "$out/apk"
aapt package -f -m --auto-add-overlay --no-crunch -M "$base/src/main/AndroidManifest.xml" "${resargs[@]}" \
  -I $fw -J "$gen" -F "$out/apk/resources.ap_" >/dev/null
appR=$gen/com/hnjmkj/freeplay/R.java
sed -i 's/public static final class/public static class/' "$appR"
types=$(grep -oE 'public static class [a-z]+' "$appR" | awk '{print $4}')
for pkg in $pkgs; do
  d=$gen/${pkg//.//}; mkdir -p "$d"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for t in $types; do echo "  public static class $t extends com.hnjmkj.freeplay.R.$t {}"; done
    echo "}"
  } > "$d/R.java"
done
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/apk/resources.ap_
android_custom_package=com.hnjmkj.freeplay
PROPS
