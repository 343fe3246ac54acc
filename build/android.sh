#!/usr/bin/env bash
# Android build steps Maven can't do itself: unpacks the AARs that maven-dependency-plugin copied
# (classes into target/classes or target/test-classes, res for aapt), then runs Debian's aapt 1 to
# write R.java for the app, the library and the AARs that read their own R, and the resource apk
# that Robolectric loads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
target=$1
aar=$target/aar
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$aar/res"
unpack() { # aar, class folder
  local tmp name
  name=$(basename "$1" .aar)-$(echo "$1" | md5sum | cut -c1-8)
  tmp=$aar/x/$name
  rm -rf "$tmp"; mkdir -p "$tmp"
  unzip -q -o "$1" -d "$tmp"
  [ -f "$tmp/classes.jar" ] && unzip -q -o "$tmp/classes.jar" -d "$2" -x 'META-INF/*'
  for j in "$tmp"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*'; done
  # androidx.core (WorkManager's) redefines support-compat's attributes; WorkManager uses only its classes
  case $1 in */androidx/core/*) return 0 ;; esac
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ] && [ "$2" = "$target/classes" ]; then echo "$tmp/res"; fi
  return 0
}
res=()
while IFS= read -r f; do
  r=$(unpack "$f" "$target/classes"); [ -n "$r" ] && res+=(-S "$r")
done < <(find "$aar/main" -name '*.aar' | sort)
while IFS= read -r f; do unpack "$f" "$target/test-classes" >/dev/null; done < <(find "$aar/test" -name '*.aar' | sort)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$target/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages com.telvodex.commonlibrary:android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout:android.support.mediacompat:androidx.work \
  -F "$target/resources.ap_"
