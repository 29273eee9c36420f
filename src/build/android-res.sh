#!/bin/bash
# Explode the AARs copied by maven-dependency-plugin, put their classes on the
# classpath (target/classes, target/test-classes), link the app's and the AARs'
# resources with aapt into a resources apk and R classes, and point Robolectric at it.
# Usage: android-res.sh <basedir> <builddir>
set -euo pipefail
BASE=$1; OUT=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# own packages whose R the first commit's files import (aapt writes the same R into each)
OWN_PKGS=(com.selbedex.sdk.ui com.selbedex.sdk.http com.selbedex.sdk.utils com.selbedex.sdk.alipay com.ruffian.library.widget com.haibin.calendarview)

explode() { # $1 = dir holding *.aar, $2 = where to explode them, $3 = where their classes go
  rm -rf "$2"; mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$2/$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$3"
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$3"; done
  done
  rm -f "$3/META-INF/MANIFEST.MF"
  rm -rf "$1" # copy-dependencies never removes stale files: drop them so a version change can't leave two copies
  return 0
}
# AARs built against the old support library (SmartRefreshLayout's) are rewritten to AndroidX first
rm -rf "$OUT/jetified"; mkdir -p "$OUT/jetified"; JET=()
for aar in "$OUT"/aar-files/*.aar; do JET+=("$aar" "$OUT/jetified/$(basename "$aar")"); done
java -cp "$(ls "$OUT"/jetifier/*.jar | paste -sd:)" "$BASE/src/build/Jetify.java" "${JET[@]}"
mv -f "$OUT"/jetified/*.aar "$OUT/aar-files/"
explode "$OUT/aar-files" "$OUT/aars" "$OUT/classes"
explode "$OUT/test-aar-files" "$OUT/test-aars" "$OUT/test-classes"

# aapt 1 does not accept a few constructs that AGP/aapt2 write into AAR values files:
#  <id name="x"/>                          -> <item type="id" name="x"/>
#  <attr format="..." name="android:x"/>   -> <attr name="android:x"/> (no re-declaring framework attrs)
#  <dimen name="x">30%</dimen>             -> <item type="dimen" format="fraction" ...>
find "$OUT/aars" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
  s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<attr format="[^"]*" name="(android:[^"]*)"}{<attr name="$1"}g;
  s{<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;'
#  <macro name="m">v</macro> (aapt2 only): substitute @macro/m by v everywhere, drop the definitions
find "$OUT/aars" -path '*/res/*' -name '*.xml' -print0 | perl -0 -e '
  my @f = map { chomp; $_ } <STDIN>; my (%m, %src);
  for (@f) { local $/; open my $h, "<", $_ or die; $src{$_} = <$h>;
             $m{$1} = $2 while $src{$_} =~ m{<macro name="([^"]+)">(.*?)</macro>}gs; }
  exit 0 unless %m;
  my $sub = sub { my $s = shift; 1 while $s =~ s{\@macro/([\w.]+)}{$m{$1} // die "unknown macro $1"}e; $s };
  for (@f) { my $s = $src{$_}; next unless $s =~ /macro/;
             $s =~ s{[ \t]*<macro name="[^"]+">.*?</macro>\n?}{}gs; $s = $sub->($s);
             open my $h, ">", $_ or die; print $h $s; }'
#  forward references "@id/x" (declared later with @+id) -> "@+id/x" in layouts etc.
find "$OUT/aars" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'

# res/values/public.xml must pin what res/ defines to the first commit's numbers
python3 "$BASE/src/build/pin-ids.py" --check "$BASE"

S_ARGS=(); PKGS=("${OWN_PKGS[@]}")
for d in "$OUT"/aars/*; do
  [ -d "$d/res" ] && S_ARGS+=(-S "$d/res")
  # every library with resources needs an R class in its own package (AARs ship none)
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
rm -rf "$OUT/generated-sources/aapt"; mkdir -p "$OUT/aapt" "$OUT/generated-sources/aapt"
# App res first (highest priority), AAR res after it as overlays; the app's R is the manifest package's.
set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  -S "$BASE/src/main/res" "${S_ARGS[@]}" \
  -F "$OUT/aapt/resources.ap_" \
  -J "$OUT/generated-sources/aapt" --output-text-symbols "$OUT/aapt" \
  --extra-packages "$EXTRA"
{ set +x; } 2>/dev/null
cp "$BASE/src/main/AndroidManifest.xml" "$OUT/aapt/AndroidManifest.xml"
mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/aapt/AndroidManifest.xml
android_resource_apk=$OUT/aapt/resources.ap_
android_custom_package=com.selbedex.talkmaker
PROPS
