#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml):
#  1. copies src/main/java and stubs/ less the files README.md lists under "Left out of the build" to
#     target/app-sources and target/stub-sources;
#  2. puts each AAR's classes.jar (unpacked by maven-dependency-plugin) on the class path via target/classes;
#  3. makes org.familycam.R and the libraries' R classes with Debian's aapt, and the resource APK
#     Robolectric loads (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
INCLUDE=${2:-}
M2=${3:-$HOME/.m2/repository}
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

# 1. sources
rm -rf $T/app-sources $T/stub-sources && mkdir -p $T/app-sources $T/stub-sources
sed -n '/<!-- excluded:start -->/,/<!-- excluded:end -->/p' README.md \
  | sed -n 's/^- `\([^`]*\)`.*/\1/p' > $T/excluded.txt
{ (cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||')
  find stubs -type f \( -name '*.kt' -o -name '*.java' \); } | sort > $T/all-sources.txt
python3 - "$T" "$INCLUDE" <<'PY'
import fnmatch, os, shutil, sys
t, only = sys.argv[1], sys.argv[2]
pats = [l.strip() for l in open(f"{t}/excluded.txt") if l.strip()]
keep = set(open(only).read().split()) if only else None
stub_keep = set(open(os.environ["STUB_KEEP"]).read().split()) if os.environ.get("STUB_KEEP") else None
def out(p):
    if keep is not None and not p.startswith("stubs/"):
        return p not in keep
    if p.startswith("stubs/") and (stub_keep is not None or keep is not None):
        return stub_keep is not None and p not in stub_keep
    return any(p == x or (x.endswith('/') and p.startswith(x)) or fnmatch.fnmatch(p, x) for x in pats)
n = 0
for p in open(f"{t}/all-sources.txt").read().split():
    if out(p):
        continue
    src, dst = ("", "stub-sources/") if p.startswith("stubs/") else ("src/main/java/", "app-sources/")
    d = os.path.join(t, dst + os.path.dirname(p.removeprefix("stubs/")))
    os.makedirs(d, exist_ok=True)
    shutil.copy2(src + p, d)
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

# Only the AARs' classes stay in target/classes between builds: classes compiled from a source that
# has since left the build must not satisfy its callers.
(cd $T/classes && find . -type f) | sort > $T/classes-now.txt
if [ ! -f $T/aar-classes.txt ] || [ -n "$(find $T/aar-files -newer $T/aar-classes.txt)" ]; then
  comm -23 $T/classes-now.txt <(find $T/aars -name classes.jar -o -path '*/libs/*.jar' | xargs -n1 unzip -Z1 | sed 's|^|./|' | sort -u) > $T/stale.txt
  comm -23 $T/classes-now.txt $T/stale.txt > $T/aar-classes.txt
fi
comm -23 $T/classes-now.txt $T/aar-classes.txt | (cd $T/classes && xargs -r rm -f)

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
# Robolectric's native graphics read the system fonts as the class path resource fonts/; the
# project's own package `fonts` would answer first, so the fonts go where tests look first.
if [ ! -d $T/test-classes/fonts ]; then
  unzip -qo "$M2"/org/robolectric/nativeruntime-dist-compat/1.0.19/nativeruntime-dist-compat-1.0.19.jar 'fonts/*' -d $T/test-classes
fi
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(realpath $T)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=org.familycam
PROPS
