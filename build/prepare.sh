#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml):
#  1. copies src/main/java less the files README.md lists under "Left out of the build" to target/app-sources;
#  2. puts each AAR's classes.jar (unpacked by maven-dependency-plugin) on the class path via target/classes;
#  3. makes org.familycam.R and the libraries' R classes with Debian's aapt, and the resource APK
#     Robolectric loads (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
INCLUDE=${2:-}
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

# 1. sources
rm -rf $T/app-sources && mkdir -p $T/app-sources
sed -n '/<!-- excluded:start -->/,/<!-- excluded:end -->/p' README.md \
  | sed -n 's/^- `\([^`]*\)`.*/\1/p' > $T/excluded.txt
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | sort > $T/all-sources.txt
python3 - "$T" "$INCLUDE" <<'PY'
import fnmatch, os, shutil, sys
t, only = sys.argv[1], sys.argv[2]
pats = [l.strip() for l in open(f"{t}/excluded.txt") if l.strip()]
keep = set(open(only).read().split()) if only else None
def out(p):
    if keep is not None:
        return p not in keep
    return any(p == x or (x.endswith('/') and p.startswith(x)) or fnmatch.fnmatch(p, x) for x in pats)
n = 0
for p in open(f"{t}/all-sources.txt").read().split():
    if out(p):
        continue
    d = os.path.join(t, "app-sources", os.path.dirname(p))
    os.makedirs(d, exist_ok=True)
    shutil.copy2(os.path.join("src/main/java", p), d)
    n += 1
print(f"prepare: {n} source files in the build")
PY

# 2. AAR classes (maven-dependency-plugin copied the AARs to target/aar-files)
for f in $T/aar-files/*.aar; do
  d=$T/aars/$(basename "$f" .aar)
  [ -d "$d" ] && [ "$d" -nt "$f" ] && continue
  rm -rf "$d" && mkdir -p "$d"
  unzip -qo "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
  [ -d "$d/res" ] && python3 build/fixres.py "$d/res"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $T/classes
  done
done

# 3. resources
pkgs=(); resdirs=()
for d in $T/aars/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  [ -d "$d/res" ] && resdirs+=(-S "$d/res")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(realpath $T)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=org.familycam
PROPS
