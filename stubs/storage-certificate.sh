#!/bin/bash
# For the storage stand-in (StorageStub.java): makes in the folder given its self-signed certificate
# for firebasestorage.googleapis.com (server.p12), a trust store holding it (trust.p12), and a hosts
# file that resolves that name, localhost and this machine's name to 127.0.0.1.
set -e
rm -rf "$1" && mkdir -p "$1" && cd "$1"
keytool -genkeypair -keystore server.p12 -storepass changeit -alias storage -keyalg RSA -validity 3650 \
    -dname CN=firebasestorage.googleapis.com -ext SAN=dns:firebasestorage.googleapis.com
keytool -exportcert -keystore server.p12 -storepass changeit -alias storage -file server.cer
keytool -importcert -noprompt -keystore trust.p12 -storepass changeit -alias storage -file server.cer
echo "127.0.0.1 firebasestorage.googleapis.com localhost $(hostname)" > hosts
