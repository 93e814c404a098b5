#!/usr/bin/env bash
# Starts a local MariaDB server on 127.0.0.1:3306 with its data in db/data, creates the database
# games with user games/games and loads db/schema.sql. Does nothing harmful when already running.
set -e
cd "$(dirname "$0")"
data="$PWD/data"
if ! mariadb-admin --socket="$data/mysqld.sock" ping >/dev/null 2>&1; then
	[ -d "$data/mysql" ] || mariadb-install-db --user="$(id -un)" --datadir="$data" --auth-root-authentication-method=normal >/dev/null
	mariadbd --no-defaults --user="$(id -un)" --datadir="$data" --socket="$data/mysqld.sock" \
		--pid-file="$data/mysqld.pid" --bind-address=127.0.0.1 --port=3306 >"$data/server.log" 2>&1 &
	for i in $(seq 60); do
		mariadb-admin --socket="$data/mysqld.sock" ping >/dev/null 2>&1 && break
		sleep 1
	done
fi
mariadb --socket="$data/mysqld.sock" -uroot <<SQL
CREATE DATABASE IF NOT EXISTS games;
CREATE USER IF NOT EXISTS 'games'@'localhost' IDENTIFIED BY 'games';
CREATE USER IF NOT EXISTS 'games'@'127.0.0.1' IDENTIFIED BY 'games';
GRANT ALL ON games.* TO 'games'@'localhost', 'games'@'127.0.0.1';
SQL
mariadb --socket="$data/mysqld.sock" -uroot games < schema.sql
