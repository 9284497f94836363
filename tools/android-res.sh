#!/usr/bin/env bash
# Android resource step for the Maven build (run by exec-maven-plugin in generate-sources).
#  1. unpacks every AAR that maven-dependency-plugin copied to target/aar-files (compile scope)
#     into target/aar/NAME and puts its classes (classes.jar, libs/*.jar) into target/classes;
#     test-scope AARs (target/aar-test-files, e.g. androidx.test:monitor) go to target/test-classes;
#  2. rewrites what aapt 1 cannot read in the unpacked res/ (sanitize_res), runs Debian's aapt over
#     src/main/res plus every AAR's res/ (app first: the first -S wins), producing the app's R.java,
#     target/R.txt and the resource apk target/resources.ap_; then an R.java for every library
#     package from that library's R.txt with the values of target/R.txt (tools/r-from-txt.awk);
#  3. writes com/android/tools/test_config.properties so Robolectric uses that apk;
#  4. links the .kt files of src/main/java into target/kotlin-sources, less those named in $2
#     (the pom's comma-separated list of files that do not compile yet).
set -euo pipefail
BASEDIR=$(cd "${1:-.}" && pwd)
TARGET="$BASEDIR/target"
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
UNCOMPILED=${2:-}
APP_PACKAGE=$(grep -o 'package="[^"]*"' "$BASEDIR/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)

# aapt 1 reads some aapt2-era value files differently: rewrite them in the unpacked copy.
#  <id name="x"/>                          -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#  <attr format=".." name="android:x"/>    -> <attr name="android:x"/>     ("Attribute android:x has already been defined")
#  <dimen name="x">30%</dimen>             -> <item name="x" type="dimen" format="fraction">30%</item> ("Fraction types not allowed")
#  "@id/x" in layouts etc.                 -> "@+id/x"
#  res/*-v30 and higher                    -> removed (they use framework resources newer than API 29)
sanitize_res() {
  [ -d "$1" ] || return 0
  # resources only for API 30+ (values-v31, ...) name framework resources that API 29 lacks: drop them
  find "$1" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -E -i \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # aapt 1 does not see an id declared (@+id) later than its first use (@id): "No resource found"
  find "$1" -name '*.xml' ! -path '*/values*/*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
}
unpack_aars() { # $1 = dir of .aar files (from maven-dependency-plugin copy-dependencies), $2 = unpack dir, $3 = class output dir
  rm -rf "$2"; mkdir -p "$2" "$3"
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar; do
    [ -f "$f" ] || continue
    d="$2/$(basename "$f" .aar)"
    unzip -qo "$f" -d "$d"
    sanitize_res "$d/res"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$3"
    done
  done
  rm -f "$3/module-info.class"   # a named-module descriptor in target/classes would switch surefire to the module path
  return 0
}
unpack_aars "$TARGET/aar-files" "$TARGET/aar" "$TARGET/classes"
unpack_aars "$TARGET/aar-test-files" "$TARGET/aar-test" "$TARGET/test-classes"

RES_ARGS=(-S "$BASEDIR/src/main/res")
FULL_R_PACKAGES=()   # libraries without R.txt: aapt writes them a full R
TXT_R_LIBS=()        # "package dir" of libraries with R.txt: R.java made from it below
if [ -d "$TARGET/aar" ]; then
  for aar in "$TARGET"/aar/*/; do
    aar=${aar%/}
    if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then RES_ARGS+=(-S "$aar/res"); fi
    p=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -z "$p" ] || [ "$p" = "$APP_PACKAGE" ] && continue
    # every library gets an R class: its code reads its own R fields at run time
    if [ -f "$aar/R.txt" ]; then TXT_R_LIBS+=("$p $aar"); else FULL_R_PACKAGES+=("$p"); fi
  done
fi
ASSET_ARGS=(); [ -d "$BASEDIR/src/main/assets" ] && ASSET_ARGS=(-A "$BASEDIR/src/main/assets")
EXTRA_ARGS=(); [ ${#FULL_R_PACKAGES[@]} -gt 0 ] && EXTRA_ARGS=(--extra-packages "$(printf '%s\n' "${FULL_R_PACKAGES[@]}" | sort -u | paste -sd: -)")

R_DIR="$TARGET/generated-sources/r"
rm -rf "$R_DIR"; mkdir -p "$R_DIR"
LOG="$TARGET/aapt.log"   # aapt's notes (and the R.txt report below); shown when aapt fails
if ! aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK" \
  "${EXTRA_ARGS[@]}" \
  -J "$R_DIR" \
  --output-text-symbols "$TARGET" \
  -F "$TARGET/resources.ap_" > "$LOG" 2>&1; then
  cat "$LOG" >&2; echo "aapt failed (log: $LOG)" >&2; exit 1
fi

# library R classes with just the symbols of each library's R.txt (a full R per library would be
# ~2.5 MB of source each and make javac slow)
for entry in "${TXT_R_LIBS[@]}"; do
  p=${entry%% *}; aar=${entry#* }
  out="$R_DIR/${p//.//}/R.java"
  [ -f "$out" ] && continue   # two AARs with one package: the first one's R.txt
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$p" -f "$BASEDIR/tools/r-from-txt.awk" "$TARGET/R.txt" "$aar/R.txt" > "$out" 2>> "$LOG"
done

CFG="$TARGET/test-classes/com/android/tools"
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_merged_resources=$BASEDIR/src/main/res
android_merged_assets=$BASEDIR/src/main/assets
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS

KT="$TARGET/kotlin-sources"
rm -rf "$KT"; mkdir -p "$KT"
IFS=',' read -ra SKIP <<< "$(echo "$UNCOMPILED" | tr -d '[:space:]')"
(cd "$BASEDIR/src/main/java" && find . -name '*.kt' | sed 's#^\./##') | while read -r f; do
  for pat in "${SKIP[@]}"; do [[ -n "$pat" && "$f" == $pat ]] && continue 2; done
  mkdir -p "$KT/$(dirname "$f")"
  ln -s "$BASEDIR/src/main/java/$f" "$KT/$f"
done
