#!/usr/bin/env bash
# Android build steps that Maven has no plugin for here (run by exec-maven-plugin in generate-sources):
#  1. puts the classes of the AARs (copied to target/aar/ by maven-dependency-plugin) on the class paths:
#     main AARs into target/classes, test-only AARs into target/test-classes;
#  2. rewrites the AAR resources that Debian's aapt rejects (see fix-aar-res.py);
#  3. links src/main/res with the AAR resources against framework-res.apk: target/app.ap_ and the
#     R classes of the library packages (the app's own R.java files are the first commit's);
#  4. stages the sources to compile (src/main/java and stubs/, less the excluded files) in target/staged-src;
#  5. writes Robolectric's test_config.properties.
# Argument: the excluded files, paths relative to the project root, separated by white space.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
excludes=${1:-}

# 1. AAR classes
unpack() { # aar-dir dest-classes dest-res
  local aar name dir
  for aar in "$1"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar-x/$name
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      unzip -q -o "$aar" -d "$dir"
      touch "$dir/.done"
    fi
    if [ -f "$dir/classes.jar" ] && [ ! -f "$2/.aar-$name" ]; then
      unzip -q -o "$dir/classes.jar" -d "$2"
      for jar in "$dir"/libs/*.jar; do if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi; done
      rm -f "$2/module-info.class"
      touch "$2/.aar-$name"
    fi
  done
}
mkdir -p "$t/classes" "$t/test-classes" "$t/aar-x"
unpack "$t/aar/main" "$t/classes"
mkdir -p "$t/aar/test-only"
for aar in "$t"/aar/all/*.aar; do
  [ -f "$t/aar/main/$(basename "$aar")" ] || cp -p "$aar" "$t/aar/test-only/"
done
unpack "$t/aar/test-only" "$t/test-classes"

# 2. AAR resources, fit for aapt
aapt_res=()
packages=()
for aar in "$t"/aar/main/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar-x/$name
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt_res+=(-S "$dir/res")
    [ -n "$pkg" ] && packages+=("$pkg")
  elif [ -s "$dir/R.txt" ] && [ -n "$pkg" ]; then
    packages+=("$pkg")
  fi
done
python3 "$root/build/fix-aar-res.py" "$t/aar-x"

# 3. aapt
gen=$t/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
framework=/usr/share/android-framework-res/framework-res.apk
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$root/src/main/res" "${aapt_res[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$gen" -F "$t/app.ap_"
python3 "$root/build/fix-aar-res.py" --r "$gen"
# The first commit's R.java files stand for the app's packages.
for f in $(cd "$root/src/main/java" && find . -name R.java); do rm -f "$gen/$f"; done

# 4. staged sources
staged=$t/staged-src
rm -rf "$staged" && mkdir -p "$staged"
for src in "$root/src/main/java" "$root/stubs/sdk" "$root/stubs/server/java" "$gen"; do
  [ -d "$src" ] && cp -rs "$src/." "$staged/"
done
for f in $excludes; do
  rel=${f#src/main/java/}; rel=${rel#stubs/sdk/}; rel=${rel#stubs/server/java/}
  [ -e "$staged/$rel" ] || { echo "android.sh: excluded file not found: $f" >&2; exit 1; }
  rm -f "$staged/$rel"
done

# 5. Robolectric's view of the app
cfg=$t/test-classes/com/android/tools
mkdir -p "$cfg"
{
  echo "android_merged_manifest=$root/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$t/app.ap_"
  [ -d "$root/src/main/assets" ] && echo "android_merged_assets=$root/src/main/assets"
  echo "android_custom_package=kr.co.eldario.topicks"
} > "$cfg/test_config.properties"
