#!/usr/bin/env python3
"""Stand-in for the app's backend (see README, "Stand-ins"): one small HTTP process on this machine.

Its data comes from the JSON file given at start; the POST calls change it and write it back to
that file. Replies use the app's envelope {"code": 0, "msg": "ok", "data": ...}; code 1 is a
business failure.

    python3 stubs/backend/backend.py --port 18080 --data target/backend-data.json
"""
import argparse
import email.policy
import json
import os
import sys
import threading
from email.parser import BytesParser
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
    """Replaces the data file at once, so a reader never sees it half written."""
    with open(DATA_PATH + '.tmp', 'w', encoding='utf-8') as f:
        json.dump(DATA, f, ensure_ascii=False, indent=2)
    os.replace(DATA_PATH + '.tmp', DATA_PATH)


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
    total = {}
    for field in ('amounts', 'work_hours', 'work_day', 'overtime_hours', 'overtime_day'):
        total[field] = '%.2f' % sum(float(d.get(field, 0)) for d in days)
    return ok({'total': total})


# ---- mine page ----

@route('GET', '/user/info-extras')
def user_info_extras(query, body):
    return ok(DATA['user_info_extras'])


@route('GET', '/user/block-funcs')
def user_block_funcs(query, body):
    return ok(DATA['block_funcs'])


@route('GET', '/banner/info')
def banner_info(query, body):
    """The banners of the comma-separated position codes."""
    codes = query.get('position_code', '').split(',')
    return ok({'list': [b for b in DATA['banners'] if b['position_code'] in codes]})


@route('POST', '/user/work-status')
def user_work_status(query, body):
    """Stores the status on the profile, with its text; sub_status only when sent."""
    profile = DATA['user_info_extras']['user_profile']
    status = body['status']
    profile['work_status'] = status
    profile['work_status_text'] = DATA['work_status_texts'][str(status)]
    profile['sub_work_status'] = body.get('sub_status')
    profile['approach_time'] = body.get('approach_time')
    save()
    return ok()


@route('GET', '/user/rights-info')
def user_rights_info(query, body):
    return ok(DATA['rights_info'])


@route('GET', '/system/popup-status')
def system_popup_status(query, body):
    return ok(DATA['popup_status'])


@route('GET', '/activity/economical-packages')
def economical_packages(query, body):
    return ok({'list': DATA['packages']['economical']})


@route('GET', '/activity/chat-free-packages')
def chat_free_packages(query, body):
    return ok({'list': DATA['packages']['chat_free']})


@route('GET', '/enterprise/equity')
def enterprise_equity(query, body):
    return ok(DATA['enterprise_equity'])


@route('GET', '/recruit/mine')
def my_recruit(query, body):
    """One page (from 1) of the recruitments in the asked status; the total only when asked."""
    page, size = int(query['page']), int(query['page_size'])
    found = [r for r in DATA['recruits'] if str(r['status']) == query['status']]
    reply = {'list': found[(page - 1) * size:page * size]}
    if query.get('with_total') == 'true':
        reply['total'] = len(found)
    return ok(reply)


@route('GET', '/company/detail')
def company_detail(query, body):
    for company in DATA['companies']:
        if str(company['id']) == query.get('id'):
            return ok(company)
    return fail('企业不存在')


@route('GET', '/promotion/ingress-of-mine')
def promotion_ingress_of_mine(query, body):
    return ok(DATA['promotion']['ingress_of_mine'])


@route('POST', '/upload/files')
def upload_files(query, body):
    """Stores the multipart "files" under uploads/<dir>/ beside the data file."""
    message = BytesParser(policy=email.policy.default).parsebytes(
        b'Content-Type: ' + body['content_type'].encode() + b'\r\n\r\n' + body['raw'])
    parts = {}
    for part in message.iter_parts():
        parts.setdefault(part.get_param('name', header='content-disposition'), []).append(part)
    folder = parts['dir'][0].get_content().strip()
    os.makedirs(os.path.join(os.path.dirname(DATA_PATH), 'uploads', folder), exist_ok=True)
    files = []
    for part in parts.get('files', []):
        address = 'uploads/%s/%s' % (folder, os.path.basename(part.get_filename()))
        with open(os.path.join(os.path.dirname(DATA_PATH), address), 'wb') as f:
            f.write(part.get_payload(decode=True))
        DATA.setdefault('uploads', []).append(address)
        files.append({'path': address})
    save()
    return ok({'files': files})


@route('POST', '/user/update-info')
def user_update_info(query, body):
    profile = DATA['user_info_extras']['user_profile']
    profile['head_pic'] = body['head_pic']
    save()
    return ok({'avatar': profile['head_pic']})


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
