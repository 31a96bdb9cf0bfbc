#!/usr/bin/env bash
# Build step run by the pom (maven-antrun-plugin), in two parts:
#   res.sh unpack TARGET  unzips every .aar that Maven copied to TARGET/aar;
#   res.sh aapt TARGET    puts the libraries' classes into TARGET/classes, runs aapt2 over the
#                         app's res, the stubs' res and the libraries' res into
#                         TARGET/resources.ap_ (the apk Robolectric loads) and the libraries' R
#                         classes, and fails where the committed R.java and the table disagree;
#                         then makes TARGET/tls: the backend replacement's self-signed certificate
#                         for the app's host names (server.p12, trusted through trust.p12) and a
#                         hosts file that points those names at this machine.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$2
AARS=$T/aar-x
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_R=src/main/java/com/rallerel/amiworldbd/R.java

unpack() {
    mkdir -p "$AARS"
    for aar in "$T"/aar/*/*.aar; do
        dir=$AARS/$(basename "$aar" .aar)
        [ -d "$dir" ] && [ "$dir" -nt "$aar" ] && continue
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        # the support-library names in the dialogs' layouts, as jarjar rewrites their classes
        if [ -d "$dir/res" ]; then
            find "$dir/res" -name '*.xml' -exec sed -i \
                -e 's#android\.support\.v7\.widget\.RecyclerView#androidx.recyclerview.widget.RecyclerView#g' \
                -e 's#android\.support\.v7\.widget\.#androidx.appcompat.widget.#g' {} +
        fi
    done
}

# the package of a library's AndroidManifest.xml
package() {
    grep -o 'package="[^"]*"' "$1/AndroidManifest.xml" | head -1 | cut -d'"' -f2
}

# "type name value" for every int field of an R.java, one a line
fields() {
    awk '/static final class|public static final class/ { for (i = 1; i <= NF; i++) if ($i == "class") t = $(i + 1) }
         /static (final )?int [A-Za-z0-9_]+ ?= ?0x/ {
             s = $0; sub(/.*static (final )?int /, "", s); gsub(/[ ;]/, "", s); split(s, kv, "=")
             print t, kv[1], kv[2] }' "$1"
}

run_aapt() {
    local gen=$T/generated-sources/aapt apk=$T/resources.ap_ flat=$T/aapt2
    # the libraries' classes (the dialogs' as jarjar rewrote them to AndroidX)
    mkdir -p "$T/classes"
    for dir in "$AARS"/*; do
        jar=$dir/classes.jar
        [ -f "$dir/classes-androidx.jar" ] && jar=$dir/classes-androidx.jar
        for j in "$jar" "$dir"/libs/*.jar; do
            [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"
        done
    done
    if [ -f "$apk" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml stubs "$APP_R" build/res.sh \
            -newer "$apk" 2>/dev/null | head -1)" ]; then
        return 0
    fi

    # compiled res: the libraries' first, then the stubs', then the app's, each overlaying those
    # before it, so the app's res wins
    mkdir -p "$flat"
    local inputs=() packages=""
    for dir in "$AARS"/*; do
        [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] || continue
        [ -f "$flat/$(basename "$dir").zip" ] || aapt2 compile --dir "$dir/res" -o "$flat/$(basename "$dir").zip"
        inputs+=(-R "$flat/$(basename "$dir").zip")
        packages+=$(package "$dir"):
    done
    for res in stubs/*/res; do
        [ -d "$res" ] || continue
        aapt2 compile --dir "$res" -o "$flat/stub-$(basename "$(dirname "$res")").zip"
        inputs+=(-R "$flat/stub-$(basename "$(dirname "$res")").zip")
        packages+=$(package "$(dirname "$res")"):
    done
    if [ -d src/main/res ]; then
        aapt2 compile --dir src/main/res -o "$flat/app.zip"
        inputs+=(-R "$flat/app.zip")
    fi

    # every resource the committed R names keeps its id; a style's R field has "_" where its
    # name has "." (AppTheme_AppBarOverlay names AppTheme.AppBarOverlay)
    cat $(find src/main/res -path '*/values*' -name '*.xml' 2>/dev/null) /dev/null | grep -oE '<style name="[^"]+"' |
        cut -d'"' -f2 | sort -u | awk '{ n = $0; gsub(/\./, "_", n); print n, $0 }' > "$T/styles.txt" || true
    fields "$APP_R" | awk 'FILENAME == ARGV[1] { style[$1] = $2; next }
        { name = ($1 == "style" && ($2 in style)) ? style[$2] : $2
          printf "com.rallerel.amiworldbd:%s/%s = %s\n", $1, name, $3 }' "$T/styles.txt" - > "$T/stable-ids.txt"

    rm -rf "$gen" "$apk" && mkdir -p "$gen"
    aapt2 link -o "$apk" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
        --no-version-vectors --stable-ids "$T/stable-ids.txt" --java "$gen" \
        --extra-packages "${packages%:}" "${inputs[@]}" $( [ -d src/main/assets ] && echo -A src/main/assets )
    # the committed R.java stays the app's R; aapt's copy is only compared with it
    mv "$gen/com/rallerel/amiworldbd/R.java" "$T/aapt-R.java"
    local wrong
    wrong=$(fields "$APP_R" | awk 'NR == FNR { id[$1 " " $2] = $3; next }
        ($1 " " $2) in id && id[$1 " " $2] != $3 { print $1 "." $2 ": R.java " $3 ", table " id[$1 " " $2] }' \
        <(fields "$T/aapt-R.java") -)
    if [ -n "$wrong" ]; then
        rm -f "$apk"
        echo "Resource ids that differ from R.java:" >&2
        echo "$wrong" >&2
        exit 1
    fi
}

tls() {
    local dir=$T/tls
    [ -f "$dir/trust.p12" ] && return 0
    rm -rf "$dir" && mkdir -p "$dir"
    keytool -genkeypair -alias server -keyalg RSA -keysize 2048 -validity 3650 -dname CN=store.example \
        -ext SAN=dns:store.example,dns:shop.example,dns:support-api.example \
        -keystore "$dir/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
    keytool -exportcert -alias server -keystore "$dir/server.p12" -storepass changeit -file "$dir/server.cer"
    keytool -importcert -noprompt -alias server -file "$dir/server.cer" \
        -keystore "$dir/trust.p12" -storetype PKCS12 -storepass changeit
    echo "127.0.0.1 store.example shop.example support-api.example" > "$dir/hosts"
}

case $1 in
    unpack) unpack ;;
    aapt) run_aapt; tls ;;
esac
