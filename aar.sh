#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources), from the project folder, after
# maven-dependency-plugin copied the AARs to target/aar (main) and target/aar-test (test only).
#  0. links the compiled set, every file or folder named in sources.list, into target/listed-src;
#  1. unzips each AAR's classes.jar (and libs/*.jar) into target/classes (target/test-classes),
#     the one folder every class path already has;
#  2. runs Debian's aapt (apt-get install aapt unzip) on src/main/res + every AAR's res:
#     R.java for the app and for each library package -> target/generated-sources/r,
#     compiled resources -> target/resources.ap_ (Robolectric reads it through
#     src/test/resources/com/android/tools/test_config.properties).
set -eu
T=target; X=$T/aar-x; GEN=$T/generated-sources/r
rm -rf "$X" "$GEN" $T/listed-src; mkdir -p "$X" "$GEN" $T/classes $T/test-classes $T/listed-src
here=$(pwd)
sed -e 's/#.*//' -e 's/[[:space:]]*$//' sources.list | grep -v '^$' | while read -r entry; do
  find "$entry" -type f \( -name '*.kt' -o -name '*.java' \)
done | sort -u | while read -r f; do
  rel=${f#src/main/java/}; dest=$T/listed-src/$rel
  mkdir -p "$(dirname "$dest")"; ln -sf "$here/$f" "$dest"
done
res=""; pkgs=""
for aar in $T/aar/*.aar $T/aar-test/*.aar; do
  [ -f "$aar" ] || continue
  d=$X/$(basename "$aar" .aar); out=$T/classes
  case $aar in $T/aar-test/*) out=$T/test-classes ;; esac
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
  [ -d "$d/res" ] && res="$res -S $d/res"
  [ -s "$d/R.txt" ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
# Rewrite what aapt2 accepts but Debian's aapt (v1) does not: <id> (lifecycle 2.6 / savedstate 1.2),
# android: attrs redeclared with a format (constraintlayout), @id/ forward references in layouts (material).
find "$X" -path '*/res/*' -name '*.xml' | xargs -r perl -0pi -e '
  s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
  s/<attr format="[^"]*" name="android:/<attr name="android:/g;
  s/"\@id\//"\@+id\//g if $ARGV =~ m{/res/layout[^/]*/};'
assets=""; [ -d src/main/assets ] && assets="-A src/main/assets"
# -I: Debian's framework-res.apk (API 29, package android-framework-res); enough for
# core 1.5 / appcompat 1.3 / material 1.4, whose resources name no android: attribute newer than API 29.
# R for the app's other packages that the code imports
pkgs="$pkgs:com.prirezo.sdk:com.prirezo.core"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res $assets \
  -I /usr/share/android-framework-res/framework-res.apk ${pkgs:+--extra-packages ${pkgs#:}} -J "$GEN" -F $T/resources.ap_
#  3. BuildConfig of the flavour that the pom's property flavor names (staging, the default, shows the
#     environment switch and follows it; prod always runs against production: mvn -Dflavor=prod ...).
case "${FLAVOR:-staging}" in prod|staging) ;; *) echo "flavor must be prod or staging, not $FLAVOR" >&2; exit 1 ;; esac
mkdir -p "$GEN/com/prirezo/app"
cat > "$GEN/com/prirezo/app/BuildConfig.java" <<JAVA
package com.prirezo.app;

/** Build constants of the application, as the build generates them for its flavour (aar.sh). */
public final class BuildConfig {
    public static final String FLAVOR = "${FLAVOR:-staging}";

    private BuildConfig() {
    }
}
JAVA
