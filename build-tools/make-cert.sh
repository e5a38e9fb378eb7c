#!/bin/bash
# Makes the TLS certificate, trust store and hosts file for the backend stand-in
# (a stand-in for the app's backend servers, used by tests and the run).
# Usage: make-cert.sh OUTDIR
set -euo pipefail

OUT="$1"
HOSTS_TXT="$(dirname "$0")/../stubs/hosts.txt"
mkdir -p "$OUT"

if [ "$OUT/backend.p12" -nt "$HOSTS_TXT" ] && [ "$OUT/truststore.p12" -nt "$HOSTS_TXT" ] \
   && [ "$OUT/hosts" -nt "$HOSTS_TXT" ]; then
  exit 0
fi

rm -f "$OUT/backend.p12" "$OUT/truststore.p12" "$OUT/hosts" "$OUT/backend.cer"

SAN="DNS:localhost,IP:127.0.0.1"
echo "127.0.0.1 localhost" > "$OUT/hosts"
while read -r h; do
  case "$h" in ""|"#"*) continue ;; esac
  SAN="$SAN,DNS:$h"
  echo "127.0.0.1 $h" >> "$OUT/hosts"
done < "$HOSTS_TXT"

keytool -genkeypair -keystore "$OUT/backend.p12" -storetype PKCS12 -storepass changeit \
  -alias backend -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=backend stand-in" -ext "SAN=$SAN"
keytool -exportcert -keystore "$OUT/backend.p12" -storetype PKCS12 -storepass changeit \
  -alias backend -file "$OUT/backend.cer"
keytool -importcert -noprompt -keystore "$OUT/truststore.p12" -storetype PKCS12 \
  -storepass changeit -alias backend -file "$OUT/backend.cer"
rm -f "$OUT/backend.cer"
