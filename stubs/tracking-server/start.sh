#!/usr/bin/env bash
# Starts the tracking-server stand-in (TrackingServer.java) on https://localhost:$TRACKING_PORT.
# Settings (environment): TRACKING_PORT (default 8443), TRACKING_SILENCED_TIDS (comma-separated
# tids answered with "slience"), TRACKING_KEYSTORE and TRACKING_KEYSTORE_PASSWORD. A self-signed
# keystore for localhost is made with keytool when there is none; clients trust it through
# -Djavax.net.ssl.trustStore=$TRACKING_KEYSTORE -Djavax.net.ssl.trustStorePassword=... .
set -e
HERE="$(cd "$(dirname "$0")" && pwd)"
PORT="${TRACKING_PORT:-8443}"
KEYSTORE="${TRACKING_KEYSTORE:-$HERE/localhost.p12}"
PASSWORD="${TRACKING_KEYSTORE_PASSWORD:-changeit}"
if [ ! -f "$KEYSTORE" ]; then
  keytool -genkeypair -alias localhost -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=localhost" -ext "SAN=dns:localhost" -storetype PKCS12 \
    -keystore "$KEYSTORE" -storepass "$PASSWORD" -keypass "$PASSWORD" >/dev/null 2>&1
fi
exec java "$HERE/TrackingServer.java" "$PORT" "$KEYSTORE" "$PASSWORD" "${TRACKING_SILENCED_TIDS:-}"
