#!/usr/bin/env bash
# Android resource + AAR step for a plain Maven build (no Android Gradle Plugin).
# Called by exec-maven-plugin in phase generate-sources, cwd = project basedir.
# Needs: Debian packages aapt + android-framework-res, unzip, perl.
# Input : target/aar/{compile,test}/*.aar  (copied there by maven-dependency-plugin copy-dependencies)
# Output: target/classes/...          classes.jar (+ libs/*.jar) of every compile-scope AAR
#         target/test-classes/...     classes.jar of every test-scope AAR (androidx.test:monitor ...)
#         target/generated-sources/r  R.java for the app package and every AAR package
#         target/android/resources.ap_  binary resource APK (manifest + resources.arsc + res/)
set -euo pipefail; shopt -s nullglob
APP_PKG=${1:?app package}
EXTRA_PKGS=${2:-}
MANIFEST=${3:-src/main/AndroidManifest.xml}
RES=${4:-src/main/res}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=target
for tool in aapt unzip perl; do
  command -v $tool >/dev/null || { echo "android-res.sh: '$tool' missing (apt-get install -y aapt android-framework-res unzip perl)" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK missing (apt-get install -y android-framework-res)" >&2; exit 1; }

mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/android
# 0. unpack the AARs: target/aar/<scope>/<name>.aar -> target/aar/<scope>/<name>/
for a in $T/aar/*/*.aar; do
  d=${a%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
done
rm -rf $T/android/res-patched; mkdir -p $T/android/res-patched

# 1. classes of AARs onto the class paths (output dirs are on javac/kotlinc/surefire class paths)
for scope in compile test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for d in $T/aar/$scope/*/; do
    # keep META-INF/*.kotlin_module: kotlinc needs it to find top-level functions (e.g. androidx.activity.viewModels)
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $out
    if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do unzip -qo "$j" -d $out; done; fi
  done
done

# 2. copy + patch each compile-scope AAR's res/ so that aapt v1 (Android 10) accepts it
S_ARGS=(); PKGS=()  # PKGS: only for the log line
for d in $T/aar/compile/*/; do
  name=$(basename "$d")
  pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")
  [ -n "$pkg" ] && PKGS+=("$pkg")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" $T/android/res-patched/$name
  S_ARGS+=(-S $T/android/res-patched/$name)
done
perl "$(dirname "$0")/android-res-patch.pl" $T/android/res-patched

# 3. aapt: R.java + R.txt for the app package and the resource APK (app res first = highest priority)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
rm -f $T/android/resources.ap_
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$RES" "${S_ARGS[@]}" \
  -I "$FRAMEWORK" ${EXTRA_PKGS:+--extra-packages "$EXTRA_PKGS"} \
  -J $T/generated-sources/r --output-text-symbols $T/android \
  -F $T/android/resources.ap_
# 4. one small R.java per AAR package (its own R.txt symbols, app's final ids)
perl "$(dirname "$0")/android-lib-r.pl" $T/android/R.txt $T/generated-sources/r $T/aar/compile/*/
echo "android-res.sh: R for $APP_PKG + ${#PKGS[@]} AAR packages; APK $T/android/resources.ap_"
