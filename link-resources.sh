#!/usr/bin/env bash
# Called by pom.xml in generate-sources: unpacks the AARs that maven-dependency-plugin copied
# (their classes into target/classes, test AARs into target/test-classes) and links the app's
# resources with theirs by aapt2 into target/resources.ap_, keeping every id of the committed R.java.
set -euo pipefail
cd "$(dirname "$0")"
t=target
work=$t/aar-work
rm -rf "$work" $t/generated-sources/r
mkdir -p "$work" $t/classes $t/test-classes $t/generated-sources/r

unpack() { # aar, folder its classes go to
  local d="$work/$(basename "$1" .aar)"
  unzip -qo "$1" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  echo "$d"
}

links=() packages=()
for aar in $t/aars/main/*/*.aar; do
  d=$(unpack "$aar" $t/classes)
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  if [ -d "$d/res" ]; then
    aapt2 compile --dir "$d/res" -o "$d.zip"
    links+=(-R "$d.zip")
  fi
done
for aar in $t/aars/test/*/*.aar; do
  unpack "$aar" $t/test-classes > /dev/null
done

# One stable id per R.java entry, from its decimal values.
awk '/static final class/ { type = $5 }
     /public static int/ { sub(";", "", $6); printf "com.brivanix.huadows:%s/%s = 0x%08x\n", type, $4, $6 }' \
  src/main/java/com/brivanix/huadows/R.java > "$work/stable-ids.txt"

aapt2 compile --dir src/main/res -o "$work/app.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --auto-add-overlay --non-final-ids \
  --stable-ids "$work/stable-ids.txt" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --java $t/generated-sources/r -o $t/resources.ap_ "${links[@]}" -R "$work/app.zip"
# The committed R.java is the app's R.
rm $t/generated-sources/r/com/brivanix/huadows/R.java
