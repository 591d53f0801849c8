#!/usr/bin/env bash
# Build step (called by maven-antrun in generate-sources): unpacks the aars that
# maven-dependency-plugin copied, puts their classes on the compile/test classpath,
# and makes R.java and resources.ap_ with one Debian aapt run.
set -euo pipefail
T="$1"
B="$(cd "$T/.." && pwd)"
unpack() { # $1 aar folder, $2 unpack folder, $3 classes folder
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    if [ "$1" != "$T/aars" ] && [ -e "$T/aars/$(basename "$aar")" ]; then continue; fi
    d="$2/$(basename "$aar" .aar)"
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$3" -x 'META-INF/*' || [ $? -eq 11 ]; fi
    done
  done
}
unpack "$T/aars" "$T/aar" "$T/classes"
unpack "$T/aars-test" "$T/aar-test" "$T/test-classes"
res=(-S "$B/src/main/res")
pkgs=()
for d in "$T"/aar/*/; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
done
mkdir -p "$T/generated-sources/r"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/resources.ap_"
