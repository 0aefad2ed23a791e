#!/usr/bin/env python3
"""Stand-in for the app's backend (see README, "Stand-ins"): one small HTTP process on this machine.

Its data comes from the JSON file given at start; the POST calls change it and write it back to
that file. Replies use the app's envelope {"code": 0, "msg": "ok", "data": ...}; code 1 is a
business failure.

    python3 stubs/backend/backend.py --port 18080 --data target/backend-data.json
"""
import argparse
import json
import os
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

LOCK = threading.Lock()
DATA = {}
DATA_PATH = None
GET_ROUTES = {}
POST_ROUTES = {}


def route(method, path):
    def register(handler):
        (GET_ROUTES if method == 'GET' else POST_ROUTES)[path] = handler
        return handler
    return register


def ok(data=None):
    return {'code': 0, 'msg': 'ok', 'data': data}


def fail(msg):
    return {'code': 1, 'msg': msg, 'data': None}


def save():
    with open(DATA_PATH, 'w', encoding='utf-8') as f:
        json.dump(DATA, f, ensure_ascii=False, indent=2)


# ---- record work ----

@route('POST', '/push/start-register-id')
def start_register_id(query, body):
    DATA.setdefault('push', {}).setdefault('client_ids', []).append(body.get('register_id'))
    save()
    return ok()


@route('POST', '/push/register-id')
def push_register_id(query, body):
    DATA.setdefault('push', {}).setdefault('register_ids', []).append(body.get('register_id'))
    save()
    return ok()


@route('GET', '/record/month-statistics')
def month_statistics(query, body):
    """Sums the month's day records (dates as YYYY-MM-DD)."""
    prefix = '%04d-%02d-' % (int(query['year']), int(query['month']))
    days = [d for d in DATA.get('day_records', []) if d['date'].startswith(prefix)]
    total = {'bill_num': len(days)}
    for field in ('amounts', 'work_hours', 'work_day', 'overtime_hours', 'overtime_day'):
        total[field] = '%.2f' % sum(float(d.get(field, 0)) for d in days)
    return ok({'total': total})


class Handler(BaseHTTPRequestHandler):
    def handle_one(self, routes):
        url = urlparse(self.path)
        handler = routes.get(url.path)
        if handler is None:
            self.send_error(404)
            return
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        length = int(self.headers.get('Content-Length') or 0)
        raw = self.rfile.read(length) if length else b''
        content_type = self.headers.get('Content-Type') or ''
        if content_type.startswith('application/json') and raw:
            body = json.loads(raw)
        else:
            body = {'content_type': content_type, 'raw': raw}
        with LOCK:
            reply = handler(query, body)
        out = json.dumps(reply, ensure_ascii=False).encode('utf-8')
        self.send_response(200)
        self.send_header('Content-Type', 'application/json; charset=utf-8')
        self.send_header('Content-Length', str(len(out)))
        self.end_headers()
        self.wfile.write(out)

    def do_GET(self):
        self.handle_one(GET_ROUTES)

    def do_POST(self):
        self.handle_one(POST_ROUTES)

    def log_message(self, fmt, *args):
        pass


def main():
    global DATA, DATA_PATH
    parser = argparse.ArgumentParser()
    parser.add_argument('--port', type=int, default=18080)
    parser.add_argument('--data', required=True)
    parser.add_argument('--exit-on-stdin-close', action='store_true',
                        help='stop when the starting process closes standard input')
    args = parser.parse_args()
    DATA_PATH = args.data
    with open(DATA_PATH, encoding='utf-8') as f:
        DATA = json.load(f)
    server = ThreadingHTTPServer(('127.0.0.1', args.port), Handler)
    if args.exit_on_stdin_close:
        threading.Thread(target=lambda: (sys.stdin.read(), os._exit(0)), daemon=True).start()
    print('backend listening on 127.0.0.1:%d' % args.port, flush=True)
    server.serve_forever()


if __name__ == '__main__':
    main()
