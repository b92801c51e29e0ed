#!/usr/bin/env bash
# Prepares the sources and resources for javac and kotlinc, run by Maven at generate-sources:
#  - copies the files named in build/sources.txt (paths under src/main/java) and all of stubs/ to target/build-src;
#  - unpacks the AARs that Maven copied to target/aars (and target/test-aars) and puts their classes on the classpath;
#  - compiles the resources with Debian's aapt v1 into target/app.ap_ and writes R for the app,
#    for each library package with resources, and for the R packages that the code imports though no library provides them;
#  - tells Robolectric where the compiled resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
SRC=$T/build-src
LIBR=$T/library-r # javac only: kotlinc misses nested library classes in packages that also have sources
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
FOREIGN_R="com.baijiayun.liveuiee com.baijiayun.blive com.baijiayun.liveuibase butterknife com.tencent.liteav.demo.superplayer"

rm -rf "$SRC" "$LIBR" "$T/aar" "$T/r"
mkdir -p "$SRC" "$LIBR" "$T/aar" "$T/r" "$T/classes" "$T/test-classes/com/android/tools"

# Sources
grep -v -e '^#' -e '^[[:space:]]*$' build/sources.txt | tar -C src/main/java -cf - -T - | tar -C "$SRC" -xf -
[ -d stubs ] && cp -r stubs/. "$SRC"/

# AARs that still use android.support.* (SmartRefreshLayout) are rewritten to androidx by Jetifier (copied to target/jetifier)
jetify_aars=()
for a in "$T"/aars/refresh-*.aar; do [ -e "$a" ] && jetify_aars+=("$a"); done
if [ ${#jetify_aars[@]} -gt 0 ]; then
  cat > "$T/Jetify.java" <<'JAVA'
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.nio.file.*;
import java.util.*;
/** Rewrites each AAR named on the command line in place, android.support -> androidx. */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        for (String name : args) {
            File in = new File(name), out = new File(name + ".jetified");
            processor.transform(Collections.singleton(new FileMapping(in, out)), true);
            Files.move(out.toPath(), in.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
JAVA
  java -cp "$T/jetifier/*" "$T/Jetify.java" "${jetify_aars[@]}"
fi

# AARs: classes.jar and libs/*.jar go into the classes folder of their scope
unpack() { # folder-of-aars classes-folder
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    d=$T/aar/$(basename "$a" .aar)
    mkdir -p "$d"; unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] || continue
      unzip -qo "$j" -d "$2"
    done
  done
  rm -f "$2/module-info.class" "$2/META-INF/MANIFEST.MF"
}
unpack "$T/aars" "$T/classes"
unpack "$T/test-aars" "$T/test-classes"

# aapt v1 rejects a few constructs of newer AAR resources: rewrite them
for f in "$T"/aar/*/res/values*/*.xml; do
  [ -e "$f" ] || continue
  sed -i -E -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' "$f"
done

# and forward references to ids that a later layout declares
for f in "$T"/aar/*/res/layout*/*.xml; do [ -e "$f" ] && sed -i 's#"@id/#"@+id/#g' "$f"; done

res=(-S src/main/res)
for d in "$T"/aar/*/res; do [ -d "$d" ] && res+=(-S "$d"); done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$SRC" -F "$T/app.ap_" --output-text-symbols "$T/r"

# R of a package: the symbols of its R.txt (all of the app's but styleables where none is given), with the app's values
write_r() { # folder package [R.txt of the library]
  local out=$1/${2//.//}/R.java
  shift
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$1" -v all="${2:+0}" '
    FNR == NR { key = $2 " " $3; line[key] = $0; next }
    { key = $2 " " $3; if (key in line) want[key] = 1 }
    END {
      print "/* Written by build/resources.sh from aapt'"'"'s R.txt. */"
      print "package " pkg ";"
      print "public final class R {"
      for (k in line) {
        split(line[k], p, " ")
        if (all == "" && p[2] == "styleable") continue
        if (all != "" && !(k in want)) continue
        v = line[k]; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v)
        body[p[2]] = body[p[2]] "    public static final " p[1] " " p[3] " = " v ";\n"
      }
      for (t in body) printf "  public static final class %s {\n%s  }\n", t, body[t]
      print "}"
    }' "$T/r/R.txt" "${2:-/dev/null}" > "$out"
}
for pkg in $FOREIGN_R; do write_r "$SRC" "$pkg"; done
for d in "$T"/aar/*; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && [ ! -e "$SRC/${pkg//.//}/R.java" ] && write_r "$LIBR" "$pkg" "$d/R.txt"
done

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.app.hongxinglin
PROPS
